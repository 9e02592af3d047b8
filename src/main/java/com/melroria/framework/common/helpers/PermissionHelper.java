/*
 * Runs an action once a set of permissions is granted, asking the user first if needed.
 * doWithPermission runs the granted callback at once when every permission is already held.
 * Otherwise it stores the granted/denied pair under a random request code, may show a rationale
 * dialog first, and then requests the permissions. The activity must pass its
 * onRequestPermissionsResult here, which looks up, removes and runs the matching callback. One
 * process-wide instance holds all pending callbacks.
 */
package com.melroria.framework.common.helpers;

import android.Manifest;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.util.Pair;

import clog.Clog;

import com.melroria.framework.common.R;
import com.melroria.framework.common.ui.base.BaseActivity;

import java.util.Random;

import kotlin.Unit;

@SuppressWarnings({"WeakerAccess", "SuspiciousMethodCalls"})
public final class PermissionHelper {
  private static PermissionHelper instance = new PermissionHelper();
  public static PermissionHelper getInstance() {
    return instance;
  }

  // Pending callbacks keyed by request code; each entry is removed when its result arrives.
  private SparseArray<Pair<Runnable, Runnable>> permissionCallbacks = new SparseArray<>();

  private PermissionHelper() {

  }

  public void doWithPermission(BaseActivity activity, NrgPermissions permission, int rationale, Runnable granted, Runnable denied) {
    doWithPermission(activity, new NrgPermissions[] { permission }, rationale, granted, denied);
  }

  public void doWithPermission(BaseActivity activity, NrgPermissions[] permissions, int rationale, Runnable granted, Runnable denied) {
    if(hasPermission(activity, permissions)) {
      // granted is run with no null check here, so callers must pass a non-null granted; denied
      // may be null.
      granted.run();
    } else {
      // Codes range from 1 to 65534, so zero is never used.
      int requestCode = new Random().nextInt(65534) + 1;
      // A rationale of 0 means no message, so the dialog is skipped. Otherwise the dialog is shown
      // only when the system asks for a rationale on at least one of the permissions.
      if (rationale != 0 && shouldShowRationale(activity, permissions)) {
        DialogHelper.create(activity, builder -> {
          builder.title(R.string.blank);
          builder.message(rationale);
          builder.ok(R.string.ok, () -> {
            // Callbacks are stored only when the user taps OK. Cancelling runs denied directly and
            // leaves nothing pending.
            permissionCallbacks.put(requestCode, new Pair<>(granted, denied));
            ActivityCompat.requestPermissions(activity, getPermissions(permissions), requestCode);
            return Unit.INSTANCE;
          });
          builder.cancel(R.string.cancel, () -> {
            if (denied != null) {
              denied.run();
            }
            return Unit.INSTANCE;
          });
          return Unit.INSTANCE;
        });
      } else {
        permissionCallbacks.put(requestCode, new Pair<>(granted, denied));
        ActivityCompat.requestPermissions(activity, getPermissions(permissions), requestCode);
      }
    }
  }

  private boolean shouldShowRationale(BaseActivity activity, NrgPermissions... permissions) {
    for(NrgPermissions nrgPermission: permissions) {
      // Needing an explanation for any one permission is enough to show the dialog.
      if(ActivityCompat.shouldShowRequestPermissionRationale(activity, nrgPermission.getPermission())) {
        return true;
      }
    }
    return false;
  }

  private String[] getPermissions(NrgPermissions... permissions) {
    String[] permissionStrings = new String[permissions.length];
    for(int i = 0; i < permissions.length; i++) {
      permissionStrings[i] = permissions[i].getPermission();
    }
    return permissionStrings;
  }

  public boolean hasPermission(BaseActivity activity, NrgPermissions... permissions) {
    for(NrgPermissions nrgPermission: permissions) {
      // Every permission must be granted; an empty array returns true.
      if(ActivityCompat.checkSelfPermission(activity, nrgPermission.getPermission()) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  public void onRequestPermissionsResult(BaseActivity activity, int requestCode, String[] permissions, int[] grantResults) {
    // An unknown request code gives null callbacks, so the results are logged but nothing runs.
    Pair<Runnable, Runnable> callbacks = permissionCallbacks.get(requestCode);
    Runnable granted = callbacks != null? callbacks.first : null;
    Runnable denied = callbacks != null? callbacks.second : null;
    // Removed before any callback runs, so each stored pair is used at most once.
    permissionCallbacks.delete(requestCode);

    // An empty result array, which the system reports when the request is cancelled, is treated as
    // a denial.
    if(grantResults.length > 0) {
      Clog.v("{} grant results", grantResults.length);
      for(int i = 0; i < grantResults.length; i++) {
        // Indexes permissions with the same index as grantResults, so both arrays must be the same
        // length.
        Clog.v("{}={}", permissions[i], grantResults[i]);
        // The first result that is not granted runs denied and stops. For example, [GRANTED,
        // DENIED] runs denied only.
        if(grantResults[i] != PackageManager.PERMISSION_GRANTED) {
          Clog.v("some permissions denied");
          if(denied != null) {
            Clog.v("calling denied callback");
            denied.run();
          }
          return;
        }
      }
      //if we got here, we've got permissions
      Clog.v("all permissions granted");
      if(granted != null) {
        Clog.v("calling granted callback");
        granted.run();
      }
    } else {
      Clog.v("0 permissions");
      if(denied != null) {
        Clog.v("calling denied callback");
        denied.run();
      }
    }
  }

  // Maps each supported permission to its manifest permission string, which is what the system
  // calls are given.
  public enum NrgPermissions {
    CallPhone(Manifest.permission.CALL_PHONE),
    FineLocation(Manifest.permission.ACCESS_FINE_LOCATION),
    CoarseLocation(Manifest.permission.ACCESS_COARSE_LOCATION),;

    private final String permission;
    NrgPermissions(String permission) {
      this.permission = permission;
    }

    public String getPermission() {
      return permission;
    }
  }
}
