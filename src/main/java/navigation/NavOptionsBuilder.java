/*
 * Collects navigation options in plain fields and turns them into a NavOptions through build.
 * Callers set the single-top and restore-state flags, fill in animations through a lambda, and
 * choose a pop-up target by destination id along with its inclusive and save-state flags. anim
 * writes straight into the wrapped NavOptions.Builder. The other settings wait in fields until
 * build copies them over, so a later call overwrites an earlier one.
 */
package navigation;

import androidx.navigation.AnimBuilder;
import androidx.navigation.NavOptions;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class NavOptionsBuilder {
    private boolean launchSingleTop;
    private String popUpToRoute;
    private boolean popUpToSaveState;
    private boolean restoreState;

    private final NavOptions.Builder optionsBuilder = new NavOptions.Builder();
    /**
     * -1 means no pop-up target by id until one is set.
     */
    private int popUpToId = -1;
    private boolean popUpToInclusive;

    // A null route leaves the current pop-up target unchanged.
    private final void popUpToRoute(String route) {
        if (route != null) {
            if (StringsKt.isBlank(route)) {
                throw new IllegalArgumentException("Cannot pop up to an empty route");
            }
            this.popUpToRoute = route;
            this.popUpToInclusive = false;
        }
    }

    public final void anim(Function1<AnimBuilder, Unit> animBuilder) {
        Intrinsics.checkNotNullParameter(animBuilder, "animBuilder");
        AnimBuilder builder = new AnimBuilder();
        animBuilder.invoke(builder);
        this.optionsBuilder
                .setEnterAnim(builder.getEnter())
                .setExitAnim(builder.getExit())
                .setPopEnterAnim(builder.getPopEnter())
                .setPopExitAnim(builder.getPopExit());
    }

    public final NavOptions build() {
        NavOptions.Builder builder = this.optionsBuilder;

        builder.setLaunchSingleTop(this.launchSingleTop);
        builder.setRestoreState(this.restoreState);

        // A pop-up route, when present, wins over the id; otherwise the id is used, including the
        // -1 default.
        String route = this.popUpToRoute;
        if (route != null) {
            builder.setPopUpTo(route, this.popUpToInclusive, this.popUpToSaveState);
        } else {
            builder.setPopUpTo(this.popUpToId, this.popUpToInclusive, this.popUpToSaveState);
        }

        return builder.build();
    }

    public final void popUpTo(int popUpToId, Function1<PopUpToBuilder, Unit> popUpToBuilder) {
        Intrinsics.checkNotNullParameter(popUpToBuilder, "popUpToBuilder");

        setPopUpToId(popUpToId);
        popUpToRoute(null);

        PopUpToBuilder builder = new PopUpToBuilder();
        popUpToBuilder.invoke(builder);

        // These are read after the lambda runs, so they override the false that setPopUpToId just
        // stored.
        this.popUpToInclusive = builder.getInclusive();
        this.popUpToSaveState = builder.getSaveState();
    }

    public final void setLaunchSingleTop(boolean value) {
        this.launchSingleTop = value;
    }

    public final void setPopUpToId(int value) {
        this.popUpToId = value;
        // Choosing a new target resets inclusive, so the flag from an earlier target does not
        // carry over.
        this.popUpToInclusive = false;
    }

    public final void setRestoreState(boolean value) {
        this.restoreState = value;
    }
}
