/*
 * Click handler for the final guide page: it opens login through Navigator.openLoginCleared with
 * the adapter's context, then finishes the welcome activity.
 */
package vc.thinker.creeper_srv.main.welcome;

import android.view.View;

import vc.thinker.creeper_srv.Navigator;

class StartClickListener implements View.OnClickListener {
    final GuidePagerAdapter adapter;

    StartClickListener( GuidePagerAdapter adapter )
    {
        this.adapter = adapter;
    }


    @Override
    public void onClick(View view) {

        Navigator.openLoginCleared(adapter.context);
        adapter.activity.finish();

    }
}
