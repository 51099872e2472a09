/*
 * Gives existing lambda classes second names; an alias is the same type, so values pass between
 * the names without conversion.
 */
package app.music.ui

// The lowered route bodies name some of the app's merged lambdas otherwise: NavigationAction
// takes the clicked item (an album, artist or playlist), ItemCallbackLambda nothing, PlaySongAction
// a song to play with its list and PlayerSongAction a song to like.
typealias NavigationAction = NavigateRoutes
typealias ItemCallbackLambda = NavigateAction
typealias PlaySongAction = ScreenCallbacks
typealias PlayerSongAction = PlayerCallbacks
