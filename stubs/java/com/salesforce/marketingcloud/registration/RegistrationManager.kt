// Stand-in for the Marketing Cloud contact registration (com.salesforce.marketingcloud.registration.RegistrationManager):
// contact key, attributes and tags kept in memory; an editor collects changes until commit.
package com.salesforce.marketingcloud.registration

class RegistrationManager {

    var contactKey: String? = null
        private set
    val attributes: MutableMap<String, String> = linkedMapOf()
    val tags: MutableSet<String> = linkedSetOf()

    fun edit(): Editor = Editor()

    inner class Editor internal constructor() {
        private var newContactKey: String? = null
        private val newAttributes = linkedMapOf<String, String>()
        private val newTags = linkedSetOf<String>()

        fun setContactKey(contactKey: String): Editor = apply { newContactKey = contactKey }

        fun setAttribute(key: String, value: String): Editor = apply { newAttributes[key] = value }

        fun addTag(tag: String): Editor = apply { newTags.add(tag) }

        /** Applies the edits; true when the registration changed. */
        fun commit(): Boolean = synchronized(this@RegistrationManager) {
            val before = Triple(contactKey, attributes.toMap(), tags.toSet())
            newContactKey?.let { contactKey = it }
            attributes.putAll(newAttributes)
            tags.addAll(newTags)
            before != Triple(contactKey, attributes.toMap(), tags.toSet())
        }
    }
}
