package com.melroria.framework.common;

import android.util.Log;
import android.view.View;

import com.solraren.android.Solraren;

public class ViewExtensions {

    public static void enableMasking(View view){
        // Masks the view through Solraren; the view is then logged at info level using
        // toString().
        Solraren.mask(view);
        Log.i("ViewExtensions", view.toString());
    }

}
