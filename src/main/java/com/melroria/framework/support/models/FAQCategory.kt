/*
 * Holds one node of a FAQ tree, with nested categories and items, so it can be passed through an
 * Android Parcel. writeToParcel writes the fields in a fixed order and recurses into child
 * categories and items. CREATOR reads them back in exactly that order, so the two methods must be
 * changed together.
 */
package com.melroria.framework.support.models

import android.os.Parcel
import android.os.Parcelable

data class FAQCategory(val id: String? = null, val name: String? = null, 
                       val displayTitle: String? = null, val categories: List<FAQCategory>? = null, 
                       val items: List<FAQItem>? = null, val enabledWhen: String? = null,
                       val analyticsPageName: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(displayTitle)
        // A null list writes only the 0 marker. An empty list writes 1 and then a size of 0, so a
        // round trip keeps null and empty apart.
        if (categories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categories.size)
            for (category in categories) {
                // Each child writes its whole subtree inline at this point, so nested categories
                // are written depth-first.
                category.writeToParcel(dest, flags)
            }
        }
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(dest, flags)
            }
        }
        // These strings follow both lists, so a reader must use up every nested element before it
        // reaches them.
        dest.writeString(enabledWhen)
        dest.writeString(analyticsPageName)
    }

    companion object CREATOR : Parcelable.Creator<FAQCategory> {
        override fun createFromParcel(parcel: Parcel): FAQCategory {
            val id = parcel.readString()
            val name = parcel.readString()
            val displayTitle = parcel.readString()
            // A non-zero marker means the list is present and its size follows
            val hasCategories = parcel.readInt()
            var categories: ArrayList<FAQCategory>? = null
            if (hasCategories != 0) {
                val categoriesSize = parcel.readInt()
                categories = ArrayList(categoriesSize)
                repeat(categoriesSize) {
                    // This recursive call reads a complete child subtree, in the same depth-first
                    // order that writeToParcel produced.
                    val category = createFromParcel(parcel)
                    categories.add(category)
                }
            }

            val hasItems = parcel.readInt()
            var items: ArrayList<FAQItem>? = null
            if (hasItems != 0) {
                val itemsSize = parcel.readInt()
                items = ArrayList(itemsSize)
                repeat(itemsSize) {
                    // This assumes FAQItem reads exactly as many values as its writeToParcel
                    // writes; otherwise every later read is misaligned.
                    items.add(FAQItem.createFromParcel(parcel))
                }
            }

            val enabledWhen = parcel.readString()
            val analyticsPageName = parcel.readString()
            return FAQCategory(id, name, displayTitle, categories, items, enabledWhen, analyticsPageName)
        }

        override fun newArray(size: Int): Array<FAQCategory?> {
            return arrayOfNulls(size)
        }
    }
}
