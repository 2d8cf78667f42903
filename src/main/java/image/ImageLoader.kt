package image

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

// The loan screens load their pictures through Glide's request manager for a context; they call it as get or with.
object ImageLoader {
    @JvmStatic
    fun get(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
