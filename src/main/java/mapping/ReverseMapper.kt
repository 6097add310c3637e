/*
 * Converts an enterprise model back into its remote model, the reverse direction.
 */
package mapping

interface ReverseMapper<in EnterpriseModel, out RemoteModel> {

    fun reverseMap(enterpriseModel: EnterpriseModel): RemoteModel

}
