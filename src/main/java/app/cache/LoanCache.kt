package app.cache

import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ImageUrlDetails

/**
 * The loans hub's image lists (partner developers and the car, big-bike and truck brands), kept
 * for the process so the company screens can show them without asking again.
 */
object LoanCache {
    private var developers: List<ImageUrlDetails> = emptyList()
    private var autoBrands: List<ImageUrlDetails> = emptyList()
    private var bigBikeBrands: List<ImageUrlDetails> = emptyList()
    private var truckBrands: List<ImageUrlDetails> = emptyList()

    @JvmStatic fun setDevelopers(list: List<ImageUrlDetails>?) { developers = list.orEmpty() }
    @JvmStatic fun setAutoBrands(list: List<ImageUrlDetails>?) { autoBrands = list.orEmpty() }
    @JvmStatic fun setBigBikeBrands(list: List<ImageUrlDetails>?) { bigBikeBrands = list.orEmpty() }
    @JvmStatic fun setTruckBrands(list: List<ImageUrlDetails>?) { truckBrands = list.orEmpty() }

    @JvmStatic fun getDevelopers(): List<ImageUrlDetails> = developers
    @JvmStatic fun getAutoBrands(): List<ImageUrlDetails> = autoBrands
    @JvmStatic fun getBigBikeBrands(): List<ImageUrlDetails> = bigBikeBrands
    @JvmStatic fun getTruckBrands(): List<ImageUrlDetails> = truckBrands

    // The company screens read the same lists under these names.
    @JvmStatic fun getDeveloperList(): List<ImageUrlDetails> = developers
    @JvmStatic fun getAutoBrandList(): List<ImageUrlDetails> = autoBrands
    @JvmStatic fun getBikeBrandList(): List<ImageUrlDetails> = bigBikeBrands
    @JvmStatic fun getTruckBrandList(): List<ImageUrlDetails> = truckBrands
}
