package app.onboarding

import androidx.navigation.NavOptionsBuilder

/**
 * The private constructor means optionsA and optionsB are the only instances that can exist.
 */
class NavigateOptionsSelector private constructor(private val optionId: Int) : (NavOptionsBuilder) -> Unit {
  companion object {
    val optionsA = NavigateOptionsSelector(0)
    val optionsB = NavigateOptionsSelector(1)
  }

  override fun invoke(options: NavOptionsBuilder) {
    options.popUpTo(0)
  }
}
