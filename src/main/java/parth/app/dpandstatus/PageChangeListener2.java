package parth.app.dpandstatus;

/**
 * All page change callbacks are empty, so paging needs no handling here.
 */
class PageChangeListener2 implements android.support.v4.view.bb {
    final statusActivity activity;

    PageChangeListener2(final statusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position) {
    }

    @Override
    public void a(int position, float v, int i1) {

    }

    @Override
    public void b(int position) {

    }
}
