/*
 * Immutable values carrying the user's name, phone, profile flag and a prefilled ticket subject
 * and message.
 */
package app.ticket

data class UserInfoUiStateModel(
	val userName: String,
	val phoneNumber: String,
	val isProfileUserName: Boolean,
	val lastPageSubject: String?,
	val subjectId: Int,
	val message: String,
	val messageType: Int
)
