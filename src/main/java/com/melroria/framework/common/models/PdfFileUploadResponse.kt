/*
 * Extends BaseResponse with a document id and result text, both null until set.
 */
package com.melroria.framework.common.models

class PdfFileUploadResponse: BaseResponse() {
    var documentId: String? = null
    var resultDescription: String? = null
}
