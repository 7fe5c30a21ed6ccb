/*
 * Converts the database's enum columns to and from an int, and a PointLocation to and from JSON
 * text. Each enum is written as its value field; reading back returns the constant whose value
 * matches. One shared Gson instance serves both location directions.
 */
package Z5;

import app.di.MetroSubscriptionType;
import app.di.MetroType;
import app.di.SubscriptionType;
import app.di.UserSubscriptionType;
import app.metro.PointLocation;

import com.google.gson.Gson;

import java.util.NoSuchElementException;

import ticket.TicketUserType;

/**
 * The database's type converters: enums are stored as their int value and a PointLocation as JSON
 * text. The constructor's arguments are the selector R8 gave this merged class; they pick nothing.
 */
public class MetroConverters {

    /**
     * Created once with default settings; Gson instances can be shared between threads.
     */
    private static final Gson GSON = new Gson();

    public MetroConverters(int kind, Object unused) {
    }

    public static MetroType toMetroType(int value) {
        return MetroType.fromInt(value);
    }

    public static int fromMetroType(MetroType metroType) {
        // A null argument throws NullPointerException at the field read, here and in the other
        // from methods.
        return metroType.value;
    }

    public static TicketUserType toTicketUserType(int value) {
        // A linear scan of ALL where the first match wins; for example, a stored 2 returns the
        // first constant in ALL whose value is 2.
        for (TicketUserType type : TicketUserType.ALL) {
            if (type.value == value) {
                return type;
            }
        }
        // An int that no constant carries throws NoSuchElementException, so that row cannot be
        // read; the other to methods do the same.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public static int fromTicketUserType(TicketUserType ticketUserType) {
        return ticketUserType.value;
    }

    public static MetroSubscriptionType toMetroSubscriptionType(int value) {
        for (MetroSubscriptionType type : MetroSubscriptionType.ALL) {
            if (type.value == value) {
                return type;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public static int fromMetroSubscriptionType(MetroSubscriptionType type) {
        return type.value;
    }

    public static SubscriptionType toSubscriptionType(int value) {
        for (SubscriptionType type : SubscriptionType.ALL) {
            if (type.value == value) {
                return type;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public static int fromSubscriptionType(SubscriptionType type) {
        return type.value;
    }

    public static UserSubscriptionType toUserSubscriptionType(int value) {
        for (UserSubscriptionType type : UserSubscriptionType.ALL) {
            if (type.value == value) {
                return type;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public static int fromUserSubscriptionType(UserSubscriptionType type) {
        return type.value;
    }

    public static PointLocation toLocation(String json) {
        // A null json gives a null PointLocation, and text that is not valid JSON for it throws.
        return GSON.fromJson(json, PointLocation.class);
    }

    public static String fromLocation(PointLocation location) {
        // A null location is written as the text null.
        return GSON.toJson(location);
    }
}
