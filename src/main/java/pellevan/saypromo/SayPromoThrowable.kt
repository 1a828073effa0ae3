package pellevan.saypromo

sealed class SayPromoThrowable(
    message: String,
    cause: Throwable? = null,
) : Throwable(message, cause) {
    /** A page that the web player could not load. */
    class Web(message: String) : SayPromoThrowable(message)

    /** An answer that is not 2xx or has no body. */
    class Server(message: String) : SayPromoThrowable(message)

    /** A call that failed before any answer came. */
    class NoInternet(message: String, cause: Throwable) : SayPromoThrowable(message, cause)
}
