/*
 * A concrete subclass of StoreActivity that adds nothing of its own.
 */
package pellevan.saypromo.screen.store

class StoreActivityImpl : StoreActivity()
