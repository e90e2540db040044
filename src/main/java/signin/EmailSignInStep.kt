package signin

/** The e-mail sign-in form's steps: the address, then the code sent to it, then signed in. */
enum class EmailSignInStep { EMAIL_ENTRY, CODE_ENTRY, SIGNED_IN }
