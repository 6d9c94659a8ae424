package invite

/** Whom an invite asks to join (serialised as RespectInviteInfo.UserInviteType). */
enum class UserInviteType { STUDENT, TEACHER, PARENT }
