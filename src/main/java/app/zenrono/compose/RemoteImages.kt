@file:JvmName("RemoteImages")

package app.zenrono.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

// Java cannot name Coil's AsyncImage (SingletonAsyncImageKt.AsyncImage-10Xjiaw: its float and int
// parameters are value classes).

/** AsyncImage(url, null, modifier, contentScale = Crop): the picture at [url], cropped to fill. */
@Composable
fun remoteImage(url: String?, modifier: Modifier) {
    AsyncImage(url, null, modifier, contentScale = ContentScale.Crop)
}
