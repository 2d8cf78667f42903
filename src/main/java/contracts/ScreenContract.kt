package contracts

/**
 * Marks an app screen. It declares nothing: the screens that name it take no members from it.
 */
interface ScreenContract
