// Stand-in for androidx.versionedparcelable: ParcelImpl carries a VersionedParcelable in a Parcel
// (its class name; the class is made again from its no-argument constructor).
package androidx.versionedparcelable

import android.os.Parcel
import android.os.Parcelable

interface VersionedParcelable

class ParcelImpl(private val item: VersionedParcelable?) : Parcelable {
    fun getVersionedParcel(): VersionedParcelable? = item

    override fun describeContents() = 0

    /**
     * Writes only the class name, so the item's fields are lost; the library parcels them too.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(item?.javaClass?.name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelImpl> {
            override fun createFromParcel(source: Parcel) =
                ParcelImpl(source.readString()?.let { Class.forName(it).getDeclaredConstructor().newInstance() as VersionedParcelable })

            override fun newArray(size: Int) = arrayOfNulls<ParcelImpl>(size)
        }
    }
}
