package gms.dynamic.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * The error view's button: opens the intent that resolves the Play services problem.
 */
final class ResolutionClickListener implements View.OnClickListener {
    private final Context context;
    private final Intent resolutionIntent;

    ResolutionClickListener(Context context, Intent resolutionIntent) {
        this.context = context;
        this.resolutionIntent = resolutionIntent;
    }

    @Override
    public void onClick(View view) {
        context.startActivity(resolutionIntent);
    }
}
