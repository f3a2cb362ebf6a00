package parth.app.dpandstatus;

import android.view.View;

class LatestErrorListener implements com.a.a.x {
    final LatestDpFragment fragment;

    LatestErrorListener(final LatestDpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.a.a.ad error) {
        com.a.a.ae.b(LatestDpFragment.TAG, "Error: " + error.getMessage());
        fragment.loadingText.setText(
                fragment.activity.getResources().getString(R.string.ServerErrormsg));

        fragment.loadingText.setVisibility(View.VISIBLE);
        fragment.retryButton.setVisibility(View.VISIBLE);
        fragment.refreshLayout.setRefreshing(false);
    }
}
