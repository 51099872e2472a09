package app.home.screens

import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

class SeeAllLambda(val occurred: Int) : (Any?, Any?, Any?) -> Unit {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    // occurred picks the body: 0 draws the header using p2 as its Composer, and any other value
    // draws the "See all" label.
    when (occurred) {
      0 -> TitleHeader()
      else -> Text(text = "See all", color = Color(AppColors.Accent), fontSize = 13.sp, fontWeight = FontWeight.Medium)
    }
  }

  companion object {
    // Content of the header list item
    @JvmField
    val header = SeeAllLambda(0)

    // Label shown inside the "See all" text button
    @JvmField
    val seeAllLabel = SeeAllLambda(1)
  }
}
