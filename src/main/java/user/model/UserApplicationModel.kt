package user.model

/**
 * Application model representing user's details.
 *
 * @param homeLocation User home location.
 */
data class UserApplicationModel(
  val id: String,
  val displayName: String?,
  val homeLocation: HomeLocationApplicationModel?,
  val merchantId: String,
  val roadmapAccessToken: String?,
  val adalAccessToken: String?,
  val email: String
)
