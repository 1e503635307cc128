package billing

import android.os.Parcel
import android.os.Parcelable
import com.example.iaplibrary.model.IapModel
import com.google.gson.Gson

/**
 * The purchased products as kept in MMKV under [KEY], so that a start without the store still
 * knows them (CachedPurchaseDelayCoroutine reads them back). The list travels as Gson JSON.
 */
class CachedValue(val items: List<IapModel>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(items))
    }

    companion object {
        const val KEY = "purchased_products"

        @JvmField
        val CREATOR = object : Parcelable.Creator<CachedValue> {
            override fun createFromParcel(source: Parcel): CachedValue =
                CachedValue(Gson().fromJson(source.readString(), Array<IapModel>::class.java).toList())

            override fun newArray(size: Int): Array<CachedValue?> = arrayOfNulls(size)
        }
    }
}
