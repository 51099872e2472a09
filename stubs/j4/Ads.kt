// Stand-in for the Mobile Ads SDK's ad request (j4.g_2, built from the request builder Q4.i) and
// load error (j4.m_2) under their shrunk names.
package j4

import com.google.android.gms.ads.AdRequest

class g_2(builder: Q4.i) : AdRequest()

class m_2(code: Int, message: String)
