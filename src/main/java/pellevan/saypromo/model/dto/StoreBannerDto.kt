/*
 * An empty class with no fields, members or behaviour of its own.
 */
package pellevan.saypromo.model.dto

class StoreBannerDto
