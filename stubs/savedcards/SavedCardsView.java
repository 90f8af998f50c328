// Stand-in for the Cashfree checkout's saved-cards section: a titled list of the customer's saved cards.
package savedcards;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import checkout.CheckoutTheme;

import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.List;

/** Builds the section into the parent, one row per card, in the list's order. */
public class SavedCardsView {
    public final List<SavedCardsResponse.SavedCards> savedCards;
    public final CardsAdapter cardsAdapter;
    public final LinearLayout container;

    public SavedCardsView(ViewGroup parent, List<SavedCardsResponse.SavedCards> savedCards,
            CashfreeNativeCheckoutActivity activity, CheckoutTheme theme) {
        this.savedCards = savedCards;
        container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText("Saved cards");
        title.setTextColor(theme.primaryColor);
        container.addView(title);
        LinearLayout rows = new LinearLayout(activity);
        rows.setOrientation(LinearLayout.VERTICAL);
        container.addView(rows);
        cardsAdapter = new CardsAdapter(activity, theme, savedCards, rows);
        parent.addView(container);
    }

    /** Makes a row for each card. */
    public static class CardsAdapter {
        /** Keeps the shown rows in step with the card list. */
        public final Rows a;

        CardsAdapter(Context context, CheckoutTheme theme, List<SavedCardsResponse.SavedCards> cards,
                LinearLayout rows) {
            for (SavedCardsResponse.SavedCards card : cards) {
                TextView row = new TextView(context);
                row.setText(card.getInstrumentDisplay());
                row.setTextColor(theme.textColor);
                row.setTag(card.getInstrumentID());
                rows.addView(row);
            }
            a = new Rows(rows);
        }
    }

    public static class Rows {
        public final LinearLayout list;

        Rows(LinearLayout list) {
            this.list = list;
        }

        /** The card at position was removed from the list: its row goes too. */
        public void c(int position) {
            list.removeViewAt(position);
        }
    }
}
