package pellevan.saypromo.model.data

sealed interface LinkData {
    class Browser(val url: String) : LinkData

    /** params names the catalogue page to open. */
    class Catalog(val params: String) : LinkData

    /** fallbackUrl is opened only when mainUrl can't be. */
    class Store(val mainUrl: String, val fallbackUrl: String) : LinkData
}
