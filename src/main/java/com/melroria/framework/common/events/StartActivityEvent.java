package com.melroria.framework.common.events;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.melroria.framework.common.ui.utils.UIUtils;

import java.util.Map;

/**
 * This class implements a focused Event class for handling calling a new <b>Activity</b> in an Android application. Note that
 * this class is really intended to be used with explicit, statically declared Intents, rather than for launching Intents whose
 * parameters are evaluated at runtime to determine the desired behavior.
 * <p/>
 * The arguments required for initializing an instance of this Event are found in the <b>ActivityEvent</b> parent class and
 * are basically those required to call the <b>startActivity</b> method from an <b>Activity</b> context. Note that for completeness
 * the constructor for this Event allows for a bundle of <b>Parcelable</b> type instances to be included with the Event that can
 * be used by the <b>Receiver</b> class to either lookup or initialize some of the desired properties or state of the requested
 * <b>Activity</b>.
 *
 */
public class StartActivityEvent extends ActivityEvent {
   /**
    * Optional extras; null means no extras are added to the intent.
    */
   private final Bundle args;

   /**
    * Optional intent data; it is set only by the five-argument constructor and is null otherwise.
    */
   private final Uri data;

   /**
    * Intent flags as given by the caller; NEW_TASK may be added at launch time but is never stored
    * here.
    */
   private final int flags;

   /**
    * <b>Overloaded Constructor</b>
    * <p/>
    * Default Constructor for this Event class.
    *
    * @param context  <b>Context</b> type instance that is the context requesting the event
    * @param activity <b>Class</b> (sub-class of Activity) type that is the activity to be launched
    */
   public StartActivityEvent(Context context, Class<? extends Activity> activity) {
      // The cast picks the Bundle overload; a bare null would be ambiguous with the Map overload.
      this(context, activity, (Bundle) null);
   }

   /**
    * <b>Overloaded Constructor</b>
    * <p/>
    * Default Constructor for this Event class.
    *
    * @param context  <b>Context</b> type instance of the context requesting the event
    * @param activity <b>Class</b> (sub-class of Activity) type of the activity to be launched
    * @param args     <b>Bundle</b> type instance for any arguments required by the Activity launched by the receiver of this <b>Event</b>
    */
   public StartActivityEvent(Context context, Class<? extends Activity> activity, Bundle args) {
      this(context, activity, args, 0);
   }

   public StartActivityEvent(Context context, Class<? extends Activity> activity, Map<String, Object> args) {
      // Turns the map into a Bundle through UIUtils, with no extra flags.
      this(context, activity, UIUtils.createBundle(args), 0);
   }

   /**
    * <b>Overloaded Constructor</b>
    * <p/>
    * Constructor for including Parcelable data (not to be confused with fully-defined <b>Serializable</b> type objects
    * that can be moved between processes), as well as other flags that have been supplied for the target Intent, from the
    * <b>Receiver</b> type.
    *
    * @param context  <b>Context</b> type instance of the context requesting the event
    * @param activity <b>Class</b> (sub-class of Activity) type of the activity to be launched
    * @param args     Bundle of Parcelable data arguments that can be defined in easy to construct key-value pairs
    */
   public StartActivityEvent(Context context, Class<? extends Activity> activity, Bundle args, int flags) {
      super(context, activity);
      this.args = args;
      this.data = null;
      this.flags = flags;
   }

   /**
    * <b>Overloaded Constructor</b>
    * <p/>
    * Constructor for including Parcelable data (not to be confused with fully-defined <b>Serializable</b> type objects
    * that can be moved between processes), as well as other flags that have been supplied for the target Intent, from the
    * <b>Receiver</b> type.
    *
    * @param context  <b>Context</b> type instance of the context requesting the event
    * @param activity <b>Class</b> (sub-class of Activity) type of the activity to be launched
    * @param args     <b>Bundle</b> type Parcelable data arguments that can be defined in easy to construct key-value pairs
    * @param data     <b>Uri</b> type instance URI used in data (ie Intent.getData())
    */
   public StartActivityEvent(Context context, Class<? extends Activity> activity, Bundle args, Uri data, int flags) {
      super(context, activity);
      this.args = args;
      this.data = data;
      this.flags = flags;
   }

   /**
    * This method is called when this event has been processed by a receiver and requests the necessary activity.
    */
   public void startActivity() {
      Context context = getEventContext();
      Intent intent = new Intent();
      // Explicit intent: the component is fixed by class, not resolved from an action.
      intent.setClass(context, getEventClass());
      if (data != null) {
         intent.setData(data);
      }
      if (args != null) {
         intent.putExtras(args);
      }

      // A local copy is used so adding NEW_TASK does not change the stored value returned by
      // getFlags.
      int flags = this.flags;

      // If we're calling startActivity from outside the context of an activity, we need to add
      // Intent.FLAG_ACTIVITY_NEW_TASK to the intent.
      if (!(context instanceof Activity)) {
         // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity context such
         // as the Application; without it startActivity can throw.
         flags |= Intent.FLAG_ACTIVITY_NEW_TASK;
      }

      // setFlags replaces any flags already on the intent rather than merging them.
      intent.setFlags(flags);
      context.startActivity(intent);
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
    * This method provides access to the URI data in this event intent.
    * <p/>
    *
    * @return <b>Uri</b> type instance is returned
    */
   public Uri getData() {
      return data;
   }

   /**
    * This method provides access to the flags object passed in the constructor of this event.
    *
    * @return Flags passed to the start activity event
    */
   public int getFlags() {
      // Returns the flags as passed in, without the NEW_TASK bit that startActivity may add.
      return flags;
   }
}
