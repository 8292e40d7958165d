/*
 * Shows one entry of the cached collection as a tappable image card with its title on a bottom
 * bar. Before drawing, it makes sure CollectionCache holds the collection, parsing it from JSON in
 * shared preferences with Gson when the cache is empty. A tap records the chosen collection and
 * entry indices, both in the in-memory holders and in shared preferences. It then navigates and
 * asks the activity to load ads.
 */
package app.screens

import ads.AppFonts
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import coil.compose.AsyncImage
import com.google.gson.Gson
import telvofen.mine.craft.apps.MainActivity
import telvofen.mine.craft.apps.R
import model.Collection2
import storage.CollectionCache
import storage.ModIndexCache.modIndex as thisModIndex
import storage.Prefs.collectionIndex as thisCollectionIndex

//region ModEntry Card
@Composable
fun ShowModEntryCard(activity: MainActivity, collectionIndex: Int, modIndex: Int) {
	// This check runs on every composition, but preferences are read and parsed only while the
	// cache is still null; later calls reuse the parsed object.
	if (CollectionCache.collection == null) {
		val share = activity.getSharedPreferences("", Activity.MODE_PRIVATE)
		val json: String? = share.getString("hbhnkqhbhnkq_DATA", "")
		CollectionCache.collection = Gson().fromJson(json, Collection2::class.java)
	}
	// collectionIndex must be in range for categories and modIndex for that category's pages, or
	// this lookup throws during composition.
	val page = CollectionCache.collection!!.categories[collectionIndex].pages[modIndex]

	Box(
		modifier = Modifier
			.fillMaxWidth()
			.aspectRatio(0.9090909090909091f)
			.clickable {
				// The aliased Prefs property is set first and then read back as the stored value.
				// commit writes synchronously, so the index is persisted before navigation starts.
				thisCollectionIndex = collectionIndex
				val share = activity.getSharedPreferences("", Activity.MODE_PRIVATE)
				share
					.edit()
					.putInt("hbhnkqhbhnkq_THIS_COLLECTION_INDEX", thisCollectionIndex)
					.commit()

				// Same pattern for the entry index, held in ModIndexCache and stored under its own
				// key.
				thisModIndex = modIndex
				val share2 = activity.getSharedPreferences("", Activity.MODE_PRIVATE)
				share2
					.edit()
					.putInt("hbhnkqhbhnkq_THIS_MOD_INDEX", thisModIndex)
					.commit()

				// Navigation happens only after both indices are saved, and loadAds is called
				// after navigate.
				activity.navController.navigate("ModPhbhnkq")
				activity.loadAds()
			}
			.clip(RoundedCornerShape(12.dp)),
		contentAlignment = Alignment.BottomCenter
	) {
		// Only the first image URL is shown, so images must hold at least one element.
		AsyncImage(
			model = page.images[0],
			contentDescription = null,
			modifier = Modifier
				.fillMaxSize()
		)

		// title bar along the bottom of the image
		Box(
			modifier = Modifier
				.background(colorResource(R.color.caption_background))
				.height(48.dp)
				.padding(horizontal = 8.dp)
				.fillMaxWidth(),
			contentAlignment = Alignment.CenterStart
		) {
			// Long titles are cut to two lines with an ellipsis inside the 48dp bar.
			Text(
				text = page.title,
				color = colorResource(R.color.white_ff_special_white),
				fontSize = dimensionResource(R.dimen.text_18sp).value.sp,
				fontWeight = FontWeight.Normal,
				fontFamily = AppFonts.fontFamily,
				textAlign = TextAlign.Start,
				overflow = TextOverflow.Ellipsis,
				maxLines = 2
			)
		}
	}
}
//endregion
