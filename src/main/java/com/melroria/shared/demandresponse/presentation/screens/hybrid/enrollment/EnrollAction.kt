/*
 * Enumerates two enrollment action origins: the initial load and a user click.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment

enum class EnrollAction { INITIAL_LOAD, USER_CLICK }
