package com.fenvonia.moduleinvoice;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yh.extra.WithBackend;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the invoice tests: each starts from the stand-in's seed data (applying for an invoice uses
 * orders up), with the account that has orders, invoices, heads and addresses logged in; the screens
 * a test opens are closed after it (they take the app's events while open).
 */
public abstract class InvoiceScreens extends WithBackend {
    private final List<ActivityController<?>> open = new ArrayList<>();

    @Before
    public void logInWithInvoices() {
        server.stop();
        server = start();
        logIn("13800000001", "abc123456");
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : open) {
            screen.pause().stop().destroy();
        }
    }

    /** Opens the screen the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) {
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
            open.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen the given one started last. */
    protected <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(from).getNextStartedActivityForResult().intent;
        }
        return open(intent);
    }

    /** The row of the list that shows this text. */
    protected static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }
}
