/*
 * Wraps the CpArgs constructor that takes a Bundle as a plain function object by delegation.
 */
package com.melroria.framework.login.ui.changepassword

import android.os.Bundle
import com.melroria.framework.login.ui.changepassword.ChangePasswordActivity.CpArgs

private object CpArgsFactory : (Bundle) -> CpArgs by ::CpArgs
