/*
 * Converts a remote model into its enterprise model, in one direction only.
 */
package mapping

interface Mapper<in RemoteModel, out EnterpriseModel> {

    fun map(remoteModel: RemoteModel): EnterpriseModel

}
