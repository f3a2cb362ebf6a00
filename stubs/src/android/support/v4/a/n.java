// Stand-in for the support library's fragment base (android.support.v4.a.n): a platform Fragment
// that hands its view creation and activity-created calls to the support names.
package android.support.v4.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class n extends Fragment {

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void f(Bundle savedInstanceState) {
    }

    public Context d() {
        return getActivity();
    }

    public Activity e() {
        return getActivity();
    }

    public String a(int resId) {
        return getString(resId);
    }

    public void a(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        f(savedInstanceState);
    }
}
