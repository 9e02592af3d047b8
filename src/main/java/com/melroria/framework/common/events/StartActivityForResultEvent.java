package com.melroria.framework.common.events;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * This class implements a focused Event class for handling calling a new <b>Activity</b> in an Android application. Note that
 * this class is really intended to be used with explicit, statically declared Intents, rather than for launching Intents whose
 * parameters are evaluated at runtime to determine the desired behavior.
 * <p/>
 * The arguments required for initializing an instance of this Event are found in the <b>ActivityEvent</b> parent class and
 * are basically those required to call the <b>startActivityForResult</b> method from an <b>Activity</b> context.
 *
 */
public class StartActivityForResultEvent extends ActivityEvent {
   private final Bundle args;

   private final int flags;
   private final int requestCode;

   /**
    * <b>Overloaded Constructor</b>
    * <p/>
    * Default Constructor for this Event class.
    *
    * @param activity <b>Activity</b> type instance that is the <b>Activity</b> of the context requesting the event
    * @param target   <b>Class</b> (sub-class of Activity) type that is the activity to be launched
    */
   public StartActivityForResultEvent(Activity activity, Class target) {
      // A null Bundle, flags 0 and request code 0 are passed on through the next constructor.
      this(activity, target, null);
   }

   /**
    * <b>Overloaded Constructor</b>
    * <p/>
    * Default Constructor for this Event class.
    *
    * @param activity <b>Activity</b> type instance of the context requesting the event
    * @param target   <b>Class</b> (sub-class of Activity) type of the activity to be launched
    * @param args     <b>Bundle</b> type instance for any arguments required by the Activity launched by the receiver of this <b>Event</b>
    */
   public StartActivityForResultEvent(Activity activity, Class target, Bundle args) {
      // Request code 0 is non-negative, so a result will still be delivered to onActivityResult.
      this(activity, target, args, 0, 0);
   }

   /**
    * <b>Overloaded Constructor</b>
    * <p/>
    * Constructor for including Parcelable data (not to be confused with fully-defined <b>Serializable</b> type objects
    * that can be moved between processes), as well as other flags that have been supplied for the target Intent, from the
    * <b>Receiver</b> type.
    *
    * @param activity    <b>Activity</b> type instance of the context requesting the event
    * @param target      <b>Class</b> (sub-class of Activity) type of the activity to be launched
    * @param args        Bundle of Parcelable data arguments that can be defined in easy to construct key-value pairs
    * @param flags       Flags for the intent.
    * @param requestCode If >= 0, this code will be returned in onActivityResult() when the activity exits.
    */
   public StartActivityForResultEvent(Activity activity, Class target, Bundle args, int flags, int requestCode) {
      // Requires an Activity, because startActivityForResult exists only on Activity and
      // startActivity casts the stored context back to it.
      super(activity, target);

      this.args = args;
      this.flags = flags;
      this.requestCode = requestCode;
   }

   /**
    * This method is called when this event has been processed by a receiver and requests the necessary activity.
    */
   public void startActivity() {
      // This cast is valid because every constructor takes an Activity.
      Activity activity = (Activity) getEventContext();
      Intent intent = new Intent();
      intent.setClass(activity, getEventClass());

      if (args != null) {
         intent.putExtras(args);
      }

      // No NEW_TASK is added here; starting from an Activity does not need it.
      intent.setFlags(flags);

      // A negative requestCode makes this behave like a plain startActivity with no result
      // returned.
      activity.startActivityForResult(intent, requestCode);
   }

   /**
    * This method provides access to the contents of the bundle that may be attached to this activity event.
    *
    * @return Bundle of Parcelable data instances necessary to initialize the called Activity is returned
    */
   public Bundle getArgs() {
      return args;
   }

   /**
    * @return The flags for the intent.
    */
   public int getFlags() {
      return flags;
   }

   /**
    * @return The request code for the event.
    */
   public int getRequestCode() {
      return requestCode;
   }
}
