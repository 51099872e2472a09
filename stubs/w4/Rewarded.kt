// Stand-in for the Mobile Ads SDK's rewarded ad (w4.a_2) and its load callback (w4.b_2) under
// their shrunk names.
package w4

open class a_2

abstract class b_2 {
    open fun onAdLoaded(ad: a_2) {}

    open fun onAdFailedToLoad(adError: j4.m_2) {}
}
