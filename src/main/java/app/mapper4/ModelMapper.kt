package app.mapper4

/**
 * Pairs an enterprise-layer model type with its application-layer counterpart. An implementation
 * overrides either map or toApplicationModel (the two names stand for the same direction, each
 * defaults to the other), and toEnterpriseModel only where it can map back.
 */
interface ModelMapper<
    EnterpriseModel,
    ApplicationModel> {

    /** Enterprise to application model. */
    fun map(enterpriseModel: EnterpriseModel): ApplicationModel = toApplicationModel(enterpriseModel)

    /** Enterprise to application model, under its longer name. */
    fun toApplicationModel(enterpriseModel: EnterpriseModel): ApplicationModel = map(enterpriseModel)

    /** Application back to enterprise model, for the mappers that have a reverse direction. */
    fun toEnterpriseModel(applicationModel: ApplicationModel): EnterpriseModel =
        throw UnsupportedOperationException("${javaClass.simpleName} maps only to the application model")
}
