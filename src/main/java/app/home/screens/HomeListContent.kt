/*
 * Builds the home screen's lazy list. Five fixed items always come first, in a set order, starting
 * with the title header. Then come either five shimmer rows while loading or one row per popular
 * song. The MutableState fields are read here and handed to the item lambdas, so a change to
 * isLoading or popularSongs rebuilds the list.
 */
package app.home.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import D6.SectionContent
import D6.SongRequestContent
import app.downloads.IndexedContentTypeFunction
import app.model.Song
import app.music.ui.SongQueueClickHandler

class HomeListContent(
  val searchHint: Song?,
  val term: SongQueueClickHandler,
  val recentSongs: MutableState<List<Song>>,
  val isBold: () -> Unit,
  val isLoading: MutableState<Boolean>,
  val friendlyMessage: () -> Unit,
  val popularSongs: MutableState<List<Song>>,
  val items: Function1<*, *>
) : (LazyListScope) -> Unit {
  override fun invoke(`$this$LazyColumn`: LazyListScope) {
    `$this$LazyColumn`.item(
      content = composableLambdaInstance(-1040201557, false, SeeAllLambda.header) as @Composable LazyItemScope.() -> Unit
    )
    `$this$LazyColumn`.item(
      content = composableLambdaInstance(752127688, true, NavigationLambda(searchHint, term, recentSongs, 0))
        as @Composable LazyItemScope.() -> Unit
    )
    `$this$LazyColumn`.item(
      content = composableLambdaInstance(-1333715127, true, SectionContent(1, term, recentSongs))
        as @Composable LazyItemScope.() -> Unit
    )
    `$this$LazyColumn`.item(
      content = composableLambdaInstance(875409354, true, HomeScreenLambda(isBold, recentSongs as MutableState<Any?>, term, isLoading as MutableState<Any?>))
        as @Composable LazyItemScope.() -> Unit
    )
    `$this$LazyColumn`.item(
      content = composableLambdaInstance(-1210433461, true, SongRequestContent(friendlyMessage, 1))
        as @Composable LazyItemScope.() -> Unit
    )
    when {
      // While isLoading is true, exactly five rowPlaceholder rows stand in for the songs, and
      // popularSongs is not read.
      isLoading.value == true -> `$this$LazyColumn`.items(
        count = 5,
        itemContent = composableLambdaInstance(1417428315, false, ItemsLambda.rowPlaceholder) as @Composable LazyItemScope.(Int) -> Unit
      )
      else -> {
        // The list is read once here, so the count, the contentType function and the row lambda
        // all see the same snapshot; for example, 12 songs give 12 rows.
        val filteredSection = popularSongs.value
        // With key = null, Compose keys the rows by index.
        `$this$LazyColumn`.items(
          count = filteredSection.size,
          key = null,
          contentType = IndexedContentTypeFunction(2, filteredSection),
          itemContent = composableLambdaInstance(
            -632812321, true, TrackListLambda(filteredSection, searchHint, term, popularSongs as MutableState<Any?>, items, 0)
          ) as @Composable LazyItemScope.(Int) -> Unit
        )
      }
    }
  }
}
