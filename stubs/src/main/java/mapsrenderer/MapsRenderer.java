package mapsrenderer;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Google Play services maps renderer (the "maps_dynamite" module that the Maps SDK
 * loads from Play services on a phone; a JVM has no Play services). The served Maps SDK
 * (play-services-maps 18.0.x) talks to its renderer through a creator interface; {@link #install()}
 * hands it this one, so SupportMapFragment, MapView, GoogleMap, markers and camera updates work.
 * The map has no tiles: its view lists one clickable row per visible marker (its title), which a
 * click hands to the marker-click listener as a tap on the marker would; a tap elsewhere on the map
 * goes to the map-click listener with the place under the finger. The camera keeps its
 * target, zoom, tilt and bearing; every move ends in the camera-idle callback, as on a phone once the
 * map settles, the map-loaded callback comes once the map view is laid out, and the visible region
 * follows from the zoom and the view size (256 dp per world at
 * zoom 0). Polylines, circles and the other overlays are accepted and not drawn.
 */
public final class MapsRenderer {

    private MapsRenderer() {
    }

    /** Puts this renderer in the Maps SDK's place for the Play services one (once per process). */
    public static void install() {
        try {
            Field creator = Class.forName("com.google.android.gms.maps.internal.zzca").getDeclaredField("zzc");
            creator.setAccessible(true);
            creator.set(null, proxy("com.google.android.gms.maps.internal.zzf", new Creator()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Maps SDK without the expected renderer hook", e);
        }
    }

    /** Takes this renderer out again: the SDK looks for Play services on the next map, as without it. */
    public static void uninstall() {
        try {
            Field creator = Class.forName("com.google.android.gms.maps.internal.zzca").getDeclaredField("zzc");
            creator.setAccessible(true);
            creator.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Maps SDK without the expected renderer hook", e);
        }
    }

    static Object proxy(String type, InvocationHandler handler) {
        try {
            Class<?> c = Class.forName(type);
            return Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[]{c}, (p, m, a) -> {
                switch (m.getName()) {
                    case "equals": return p == a[0];
                    case "hashCode": return System.identityHashCode(p);
                    case "toString": return "MapsRenderer " + c.getSimpleName();
                    case "asBinder": return null;
                    default:
                        Object r = handler.invoke(p, m, a);
                        return r != null || m.getReturnType() == void.class ? r : zero(m.getReturnType());
                }
            });
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object zero(Class<?> t) {
        if (t == boolean.class) return false;
        if (t == int.class) return 0;
        if (t == float.class) return 0f;
        if (t == long.class) return 0L;
        if (t == double.class) return 0d;
        return null;
    }

    private static Object unwrap(Object wrapper) {
        return ObjectWrapper.unwrap((IObjectWrapper) wrapper);
    }

    /** Calls the SDK's callback through the interface it implements (its class is not public). */
    static Object call(Object target, String type, Object... args) {
        try {
            for (Method m : Class.forName(type).getMethods()) {
                if (m.getName().equals("zzb")) return m.invoke(target, args);
            }
            throw new NoSuchMethodException(type + ".zzb");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final String INTERNAL = "com.google.android.gms.maps.internal.";

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** The creator: camera updates, bitmap descriptors, map fragments and map views. */
    static final class Creator implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method m, Object[] a) {
            switch (m.getName()) {
                case "zze": return proxy("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate",
                        (p, u, args) -> ObjectWrapper.wrap(new Move(u.getName(), args)));
                case "zzj": return proxy("com.google.android.gms.internal.maps.zzi",
                        (p, u, args) -> ObjectWrapper.wrap(args == null ? "default" : args[0]));
                case "zzf": return proxy("com.google.android.gms.maps.internal.IMapFragmentDelegate", new Host(null));
                case "zzg": return proxy("com.google.android.gms.maps.internal.IMapViewDelegate", new Host((Context) unwrap(a[0])));
                default: return null;
            }
        }
    }

    /** A camera update as CameraUpdateFactory made it: the factory method's name and arguments. */
    static final class Move {
        final String kind;
        final Object[] args;

        Move(String kind, Object[] args) {
            this.kind = kind;
            this.args = args == null ? new Object[0] : args;
        }
    }

    /** A map fragment's or map view's delegate: it makes the view and hands out the map. */
    static final class Host implements InvocationHandler {
        private final Context context;
        private Map map;

        Host(Context context) {
            this.context = context;
        }

        private Map map(Context c) {
            if (map == null) map = new Map(c);
            return map;
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] a) {
            switch (m.getName()) {
                case "onCreateView": {
                    ViewGroup parent = (ViewGroup) unwrap(a[1]);
                    Context c = parent != null ? parent.getContext() : ((android.view.LayoutInflater) unwrap(a[0])).getContext();
                    return ObjectWrapper.wrap(map(c).view);
                }
                case "getView": return ObjectWrapper.wrap(map(context).view);
                case "getMap": return map.delegate;
                case "isReady": return map != null;
                case "getMapAsync": {
                    Object callback = a[0];
                    post(() -> {
                        Map ready = map(context);
                        call(callback, INTERNAL + "zzar", ready.delegate);
                        ready.settle();
                    });
                    return null;
                }
                default: return null;
            }
        }
    }

    /** One map: its camera, its listeners and its markers. */
    static final class Map implements InvocationHandler {
        final LinearLayout view;
        final Object delegate;
        private final float density;
        private LatLng target = new LatLng(0, 0);
        private float zoom = 2f, tilt, bearing;
        private Object idleListener, markerClickListener;
        private final List<Marker> markers = new ArrayList<>();
        private int nextId;
        private float touchX, touchY;

        Map(Context context) {
            view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
            view.setGravity(android.view.Gravity.CENTER_VERTICAL); // the markers in the middle, where the camera shows the places (a screen's bars lie over the map's edges)
            view.setContentDescription("Google Map");
            view.setOnTouchListener((v, e) -> {
                touchX = e.getX();
                touchY = e.getY();
                return false;
            });
            density = context.getResources().getDisplayMetrics().density;
            delegate = proxy("com.google.android.gms.maps.internal.IGoogleMapDelegate", this);
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] a) {
            switch (m.getName()) {
                case "getCameraPosition": return new CameraPosition(target, zoom, tilt, bearing);
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback": {
                    apply((Move) unwrap(a[0]));
                    Object callback = a.length > 1 ? a[a.length - 1] : null;
                    if (callback != null) call(callback, INTERNAL + "zzd");
                    settle();
                    return null;
                }
                case "getMaxZoomLevel": return 21f;
                case "getMinZoomLevel": return 2f;
                case "setOnCameraIdleListener": idleListener = a[0]; return null;
                case "setOnMarkerClickListener": markerClickListener = a[0]; return null;
                case "setOnMapClickListener": onMapClick(a[0]); return null;
                case "setOnMapLoadedCallback": if (a[0] != null) whenLaidOut(a[0]); return null;
                case "getProjection": return proxy("com.google.android.gms.maps.internal.IProjectionDelegate", (p, u, args) -> project(u.getName(), args));
                case "getUiSettings": return proxy("com.google.android.gms.maps.internal.IUiSettingsDelegate", (p, u, args) -> null);
                case "addMarker": return new Marker(this, (MarkerOptions) a[0]).delegate;
                case "addPolyline": return proxy("com.google.android.gms.internal.maps.zzad", (p, u, args) -> null);
                case "addPolygon": return proxy("com.google.android.gms.internal.maps.zzaa", (p, u, args) -> null);
                case "addCircle": return proxy("com.google.android.gms.internal.maps.zzl", (p, u, args) -> null);
                case "clear": for (Marker k : new ArrayList<>(markers)) k.remove(); return null;
                case "getMapAsync": call(a[0], INTERNAL + "zzar", delegate); return null;
                default: return null;
            }
        }

        private void apply(Move move) {
            Object[] x = move.args;
            switch (move.kind) {
                case "newCameraPosition": {
                    CameraPosition c = (CameraPosition) x[0];
                    target = c.target; zoom = c.zoom; tilt = c.tilt; bearing = c.bearing;
                    break;
                }
                case "newLatLng": target = (LatLng) x[0]; break;
                case "newLatLngZoom": target = (LatLng) x[0]; zoom = (Float) x[1]; break;
                case "newLatLngBounds":
                case "newLatLngBoundsWithSize": {
                    LatLngBounds b = (LatLngBounds) x[0];
                    target = b.getCenter();
                    double span = Math.max(b.northeast.latitude - b.southwest.latitude, b.northeast.longitude - b.southwest.longitude);
                    zoom = span <= 0 ? 15f : (float) Math.max(2, Math.min(21, Math.log(360 / span) / Math.log(2)));
                    break;
                }
                case "zoomIn": zoom = Math.min(21, zoom + 1); break;
                case "zoomOut": zoom = Math.max(2, zoom - 1); break;
                case "zoomTo": zoom = (Float) x[0]; break;
                case "zoomBy":
                case "zoomByWithFocus": zoom = Math.max(2, Math.min(21, zoom + (Float) x[0])); break;
                case "scrollBy": {
                    double perPx = degreesPerPixel();
                    target = new LatLng(target.latitude - (Float) x[1] * perPx, target.longitude + (Float) x[0] * perPx);
                    break;
                }
                default: break;
            }
        }

        /** The map-loaded callback, once: when the map view is laid out (a map without tiles has then loaded). */
        private void whenLaidOut(Object callback) {
            if (view.isLaidOut()) {
                post(() -> call(callback, INTERNAL + "zzan"));
                return;
            }
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    v.removeOnLayoutChangeListener(this);
                    post(() -> call(callback, INTERNAL + "zzan"));
                }
            });
        }

        /** The camera-idle callback, once the looper has run what the move started. */
        void settle() {
            post(() -> {
                if (idleListener != null) call(idleListener, INTERNAL + "zzp");
            });
        }

        private double degreesPerPixel() {
            return 360.0 / (256.0 * Math.pow(2, zoom) * density);
        }

        private Object project(String name, Object[] a) {
            double perPx = degreesPerPixel();
            int w = view.getWidth() > 0 ? view.getWidth() : Math.round(360 * density);
            int h = view.getHeight() > 0 ? view.getHeight() : Math.round(640 * density);
            switch (name) {
                case "getVisibleRegion": {
                    LatLng sw = new LatLng(target.latitude - h / 2.0 * perPx, target.longitude - w / 2.0 * perPx);
                    LatLng ne = new LatLng(target.latitude + h / 2.0 * perPx, target.longitude + w / 2.0 * perPx);
                    LatLng nw = new LatLng(ne.latitude, sw.longitude), se = new LatLng(sw.latitude, ne.longitude);
                    return new VisibleRegion(nw, ne, sw, se, new LatLngBounds(sw, ne));
                }
                case "toScreenLocation": {
                    LatLng p = (LatLng) a[0];
                    return ObjectWrapper.wrap(new Point((int) Math.round(w / 2.0 + (p.longitude - target.longitude) / perPx),
                            (int) Math.round(h / 2.0 - (p.latitude - target.latitude) / perPx)));
                }
                case "fromScreenLocation": {
                    Point p = (Point) unwrap(a[0]);
                    return new LatLng(target.latitude - (p.y - h / 2.0) * perPx, target.longitude + (p.x - w / 2.0) * perPx);
                }
                default: return null;
            }
        }

        /** A tap on the map's view (not on a marker's row) is a map click at the place under the finger. */
        private void onMapClick(Object listener) {
            if (listener == null) {
                view.setOnClickListener(null);
                view.setClickable(false);
                return;
            }
            view.setOnClickListener(v -> call(listener, INTERNAL + "zzal",
                    project("fromScreenLocation", new Object[]{ObjectWrapper.wrap(new Point(Math.round(touchX), Math.round(touchY)))})));
        }

        boolean click(Marker marker) {
            return markerClickListener != null && (Boolean) call(markerClickListener, INTERNAL + "zzat", marker.delegate);
        }
    }

    /** One marker: the options it was added with, changed by its setters, and its row in the map view. */
    static final class Marker implements InvocationHandler {
        final Object delegate;
        private final Map map;
        private final String id;
        private final int hash;
        private LatLng position;
        private String title, snippet;
        private Object tag;
        private boolean visible;
        private final TextView row;

        Marker(Map map, MarkerOptions options) {
            this.map = map;
            hash = map.nextId++;
            id = "m" + hash;
            position = options.getPosition();
            title = options.getTitle();
            snippet = options.getSnippet();
            visible = options.isVisible();
            row = new TextView(map.view.getContext());
            row.setOnClickListener(v -> map.click(this));
            delegate = proxy("com.google.android.gms.internal.maps.zzx", this);
            map.markers.add(this);
            map.view.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)); // as wide as its title: the map's middle stays for a tap on the map
            show();
        }

        private void show() {
            row.setText(title != null ? title : "marker " + id);
            row.setContentDescription(snippet);
            row.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        void remove() {
            map.markers.remove(this);
            map.view.removeView(row);
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] a) {
            switch (m.getName()) {
                case "zzg": return hash;
                case "zzi": return position;
                case "zzh": return ObjectWrapper.wrap(tag);
                case "zzj": return id;
                case "zzk": return snippet;
                case "zzl": return title;
                case "zzn": remove(); return null;
                case "zzu": position = (LatLng) a[0]; return null;
                case "zzw": snippet = (String) a[0]; show(); return null;
                case "zzx": tag = unwrap(a[0]); return null;
                case "zzy": title = (String) a[0]; show(); return null;
                case "zzz": visible = (Boolean) a[0]; show(); return null;
                case "zzC": return a[0] == delegate;
                case "zzG": return visible;
                case "zzd": return 1f;
                default: return null;
            }
        }
    }
}
