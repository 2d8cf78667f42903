package app.util2

/** Fixed web pages the app opens in its web view. */
object AppLinks {
    @JvmStatic
    fun getPrivacyPolicyUrl(): String = "https://www.bank.example/privacyPolicy"
}
