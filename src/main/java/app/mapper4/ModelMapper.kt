package app.mapper4

/**
 * Pairs an enterprise-layer model type with its application-layer counterpart; it declares no
 * members.
 */
interface ModelMapper<
    EnterpriseModel,
    ApplicationModel>
