package com.melroria.framework.account.model.tos

/**
 * One entry of the errors list of an address type-ahead answer; no field of it is read.
 */
class ResponseErrors
