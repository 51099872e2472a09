package app.music.ui

// The lowered route bodies name the app's merged navigation lambdas otherwise: NavigationAction
// takes the clicked item (an album, artist or playlist) and ItemCallbackLambda takes nothing.
typealias NavigationAction = NavigateRoutes
typealias ItemCallbackLambda = NavigateAction
