package d.b.a.c.a.a;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for Google Play services' advertising-id client, under the short names the code uses:
 * a(Context) gives the id info, whose a() is a random UUID made once per install.
 */
public class a {
    private final String id;

    private a(String id) {
        this.id = id;
    }

    public static synchronized a a(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("advertising", Context.MODE_PRIVATE);
        String id = preferences.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("id", id).apply();
        }
        return new a(id);
    }

    public String a() {
        return id;
    }
}
