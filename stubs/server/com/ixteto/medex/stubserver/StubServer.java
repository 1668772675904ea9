/*
 * Stand-in for the app's REST server (APIUtils.BASE_URL), which does not exist here. It answers
 * every endpoint of api/interfaces/UserAPIServices with the JSON the client reads, from in-memory
 * state seeded once from stubs/server/seed.json (read relative to the working directory, the
 * project root). Only the JDK's com.sun.net.httpserver and Gson are used.
 *
 * Model of the state: pharmacies ("user") keep stock lines ("items") of medicines they offer; the
 * catalogue of a pharmacy shows the warehouse batches of the seed plus the in-store stock of the
 * other pharmacies. An order (type 1, "ordered") is paid from the buyer's balance; each quantity
 * taken from another pharmacy's stock also goes into a type 2 order ("received") of that pharmacy,
 * whose line mirrors the buyer's line. Delivery accounts ("admin") accept, collect and deliver.
 * Quantities are held in strips (boxes * strips per box + strips) and shown as boxes and strips.
 * Line statuses: 1 accepted, 2 rejected, 3 pending, 4 delivered, 5 collected, 6 cancelled,
 * 7 delivered waiting confirmation, 8 in progress, 9 refused.
 *
 * Order JSON carries, besides the keys OrdersMedicineResponse and OrdersMedicineDeliveryResponse
 * read ("items" there is the list of sub-orders: the order itself and, for a type 1 order, its
 * type 2 orders, each with its lines under "attributes"), the keys "sub_orders"
 * ({data: [{id, attributes: {type, status}, relationships: {items: {data: [line]}}}]}, one entry
 * per line of the type 2 sub-orders) and "base_items" ({data: [line]}) for OrderedItemsNew.
 */
package com.ixteto.medex.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    public static final String SEED_FILE = "stubs/server/seed.json";
    private static final int PAGE_SIZE = 10;
    private static final long HOURS_48 = 48L * 3600 * 1000;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Random random = new Random();
    private int nextId = 100;

    private final JsonObject seed;
    private final Map<Integer, JsonObject> cities = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> areas = new HashMap<>();
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, Medicine> medicines = new LinkedHashMap<>();
    private final Map<Integer, StockLine> stock = new LinkedHashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final List<Txn> txns = new ArrayList<>();
    private final List<Note> notes = new ArrayList<>();
    private final List<Map<String, Object>> messages = new ArrayList<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();

    static class Account {
        int id, cityId, areaId, resetCode;
        String type, email, password, name, pharmacyName, phone, contactNumber, address, activation,
                invitationCode, image, deviceToken, activationCode, created;
        double balance;
        List<Integer> favorites = new ArrayList<>();
    }

    static class Medicine {
        int id, perBox;
        String code, name, descAr, descEn, dosage, ingredient, pharmaClass;
        double price;
        long added;
        TreeMap<String, Integer> batches = new TreeMap<>();
    }

    static class StockLine {
        int id, pharmacyId, medicineId, inStore, requested, collected, rejected;
        String date;
        long added;
    }

    static class Order {
        int id, type, status, ownerId, parentId, receiverId;
        String code, created;
        List<Line> lines = new ArrayList<>();
    }

    static class Line {
        int id, orderId, medicineId, strips, status, stockId, buyerLineId;
        String date;
        double price;
    }

    static class Txn {
        int id, accountId, type, orderId;
        String code, date;
        double price;
    }

    static class Note {
        int id, accountId, seen;
        String title, body;
    }

    static class Cart {
        int medicineId, boxes, items;
        String date;
    }

    static class Req {
        String method, path, lang, token;
        String[] seg;
        Map<String, String> p = new HashMap<>();
        JsonObject json;

        String s(String k) {
            return p.get(k);
        }

        int i(String k) {
            try {
                return (int) Double.parseDouble(p.get(k).trim());
            } catch (Exception e) {
                return 0;
            }
        }
    }

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Binds 127.0.0.1 on a free port, seeds the state and starts serving. */
    public static StubServer start() throws IOException {
        return start(0);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Medex stub server at " + server.baseUrl());
    }

    private StubServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(new File(SEED_FILE).toPath()), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "medex-stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The activation code last sent to the account with this email (the stand-in's "SMS"). */
    public synchronized String activationCode(String email) {
        Account a = byEmail(email);
        return a == null ? null : a.activationCode;
    }

    // ------------------------------------------------------------------ seed

    private void load() {
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            cities.put(c.get("id").getAsInt(), c);
            for (JsonElement a : c.getAsJsonArray("areas")) {
                a.getAsJsonObject().addProperty("city_id", c.get("id").getAsInt());
                areas.put(a.getAsJsonObject().get("id").getAsInt(), a.getAsJsonObject());
            }
        }
        for (JsonElement e : seed.getAsJsonArray("medicines")) {
            JsonObject o = e.getAsJsonObject();
            Medicine m = new Medicine();
            m.id = o.get("id").getAsInt();
            m.code = str(o, "medicine_code");
            m.name = str(o, "name");
            m.descAr = str(o, "description_ar");
            m.descEn = str(o, "description_en");
            m.dosage = str(o, "dosage_form");
            m.ingredient = str(o, "active_ingredient");
            m.pharmaClass = str(o, "pharmacological_class");
            m.price = o.get("price").getAsDouble();
            m.perBox = Math.max(1, o.get("number_of_items").getAsInt());
            m.added = now - o.get("added_days_ago").getAsLong() * 24 * 3600 * 1000;
            for (JsonElement x : o.getAsJsonArray("expires")) {
                JsonObject b = x.getAsJsonObject();
                m.batches.merge(norm(str(b, "date")), b.get("number_of_boxes").getAsInt() * m.perBox
                        + b.get("number_of_items").getAsInt(), Integer::sum);
            }
            medicines.put(m.id, m);
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.id = o.get("id").getAsInt();
            a.type = str(o, "type");
            a.email = str(o, "email");
            a.password = str(o, "password");
            a.name = str(o, "name");
            a.pharmacyName = str(o, "pharmacy_name");
            a.phone = str(o, "phone");
            a.contactNumber = str(o, "contact_number");
            a.address = str(o, "address");
            a.cityId = o.get("city_id").getAsInt();
            a.areaId = o.get("area_id").getAsInt();
            a.activation = str(o, "activation");
            a.balance = o.get("balance").getAsDouble();
            a.invitationCode = str(o, "invitation_code");
            a.image = "";
            a.created = now();
            for (JsonElement f : o.getAsJsonArray("favorites")) a.favorites.add(f.getAsInt());
            accounts.put(a.id, a);
        }
        for (JsonElement e : seed.getAsJsonArray("stock")) {
            JsonObject o = e.getAsJsonObject();
            Medicine m = medicines.get(o.get("medicine_id").getAsInt());
            StockLine s = new StockLine();
            s.id = o.get("id").getAsInt();
            s.pharmacyId = o.get("pharmacy_id").getAsInt();
            s.medicineId = m.id;
            s.date = norm(str(o, "expire_date"));
            s.inStore = o.get("number_of_boxes").getAsInt() * m.perBox + o.get("number_of_items").getAsInt();
            s.added = now;
            stock.put(s.id, s);
        }
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            JsonObject o = e.getAsJsonObject();
            notify(o.get("account_id").getAsInt(), str(o, "title"), str(o, "body"));
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object body;
        try {
            Req r = parse(ex);
            synchronized (this) {
                body = route(r);
            }
        } catch (ApiError e) {
            code = e.code;
            body = obj("message", e.getMessage(), "errors", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            body = obj("message", "Server error", "errors", String.valueOf(e));
        }
        byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        r.path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        r.seg = r.path.split("/");
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.p);
        } else if (type.startsWith("multipart/form-data")) {
            multipart(body, ex.getRequestHeaders().getFirst("Content-Type"), r.p);
        } else if (body.length > 0) {
            try {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) r.json = json.getAsJsonObject();
            } catch (Exception ignored) {
                // not JSON: no body parameters
            }
        }
        r.lang = "ar".equalsIgnoreCase(ex.getRequestHeaders().getFirst("locale")) ? "ar" : "en";
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) r.token = auth.substring(7).trim();
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void form(String raw, Map<String, String> out) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            out.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** okhttp multipart/form-data: text parts become parameters, a file part gives its file name. */
    private static void multipart(byte[] body, String contentType, Map<String, String> out) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) return;
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + b.group(1)))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            String value = part.substring(sep + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            out.put(name.group(1), file.find() ? file.group(1)
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private Object route(Req r) {
        String[] s = r.seg;
        switch (r.method + " " + r.path) {
            case "POST auth/sign-in": return signIn(r);
            case "POST auth/sign-out": return signOut(r);
            case "POST auth/sign-up": return signUp(r);
            case "POST auth/medicine-favorite": return favorite(r);
            case "POST auth/resend-activation-code": return resendCode(r);
            case "PATCH auth/active-account": return activate(r);
            case "POST auth/password/email": return forgotPassword(r);
            case "POST auth/password/reset": return resetPassword(r);
            case "PATCH auth/update-password": return updatePassword(r);
            case "POST auth/update-profile": return updateProfile(r);
            case "GET city": return cityList(r);
            case "GET setting": return obj("data", obj("id", 1, "attributes", seed.getAsJsonObject("settings")));
            case "POST contact-us": return contactUs(r);
            case "GET service": return services(r, r.s("type") == null ? "service" : r.s("type"));
            case "GET news": return services(r, r.s("type") == null ? "news" : r.s("type"));
            case "GET medicine": return catalogue(r);
            case "GET items": return stockList(r);
            case "POST items": return stockAdd(r);
            case "GET orders": return orderList(r);
            case "POST orders": return orderCreate(r);
            case "POST orders/store": return orderStore(r);
            case "POST orders/add_item": return orderAddItem(r);
            case "POST orders/edit_item": return orderEditItem(r);
            case "POST orders/delete_item": return orderDeleteItem(r);
            case "POST orders/order_item_change_status": return orderItemStatus(r);
            case "GET transactions": return transactions(r);
            case "GET notifications": return notifications(auth(r));
            case "GET notification/seen": return notificationSeen(r);
            default:
        }
        if (s.length == 2 && r.method.equals("GET")) {
            switch (s[0]) {
                case "city": return cityServices(num(s[1]));
                case "page": return page(num(s[1]));
                case "service": return service(num(s[1]));
                case "report_fan": return report(r, num(s[1]));
                default:
            }
        }
        if (s.length == 2 && s[0].equals("items") && r.method.equals("PUT")) return stockUpdate(r, num(s[1]));
        if (s.length == 2 && s[0].equals("items") && r.method.equals("DELETE")) return stockDelete(r, num(s[1]));
        if (s.length == 3 && s[0].equals("orders") && r.method.equals("POST")) {
            switch (s[1]) {
                case "confirm": return orderConfirm(r, num(s[2]));
                case "deliver": return orderDeliver(r, num(s[2]));
                case "cancel": return orderCancel(r, num(s[2]));
                case "delivery-accept-order": return orderAccept(r, num(s[2]));
                case "collect": return orderCollect(r, num(s[2]));
                default:
            }
        }
        throw new ApiError(404, "Not found: " + r.method + " /" + r.path);
    }

    // ------------------------------------------------------------------ accounts

    private Account auth(Req r) {
        Integer id = r.token == null ? null : tokens.get(r.token);
        if (id == null || !accounts.containsKey(id)) throw new ApiError(401, "Unauthenticated.");
        return accounts.get(id);
    }

    private String newToken(Account a) {
        String token = a.id + "." + Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, a.id);
        return token;
    }

    private Account byEmail(String email) {
        for (Account a : accounts.values()) if (a.email != null && a.email.equalsIgnoreCase(email)) return a;
        return null;
    }

    /** The client's message form for sign-in, sign-up, activation and favourites: 200, no data. */
    private static Object message(String text) {
        return obj("message", list(text));
    }

    private Object signIn(Req r) {
        Account a = byEmail(r.s("email"));
        if (a == null || !a.password.equals(r.s("password"))) {
            return message("These credentials do not match our records.");
        }
        a.deviceToken = r.s("device_token");
        return user(a, newToken(a), r.lang, 0);
    }

    private Object signOut(Req r) {
        auth(r);
        tokens.remove(r.token);
        return obj("data", "Logged out successfully");
    }

    private Object signUp(Req r) {
        String email = r.s("email");
        if (blank(email) || blank(r.s("password"))) return message("The email and password fields are required.");
        if (byEmail(email) != null) return message("The email has already been taken.");
        Account a = new Account();
        a.id = nextId++;
        a.type = "user";
        a.email = email.trim();
        a.password = r.s("password");
        a.name = r.s("name");
        a.pharmacyName = r.s("pharmacy_name");
        a.phone = r.s("phone");
        a.contactNumber = r.s("contact_number");
        a.address = r.s("address");
        a.cityId = r.i("city_id");
        a.areaId = r.i("area_id");
        a.image = r.s("image") == null ? "" : r.s("image");
        a.deviceToken = r.s("device_token");
        a.activation = "0";
        a.invitationCode = code(6);
        a.balance = seed.get("new_account_balance").getAsDouble();
        a.created = now();
        newActivationCode(a);
        accounts.put(a.id, a);
        for (Account inviter : accounts.values()) {
            if (inviter != a && !blank(r.s("invitation_code")) && r.s("invitation_code").trim().equalsIgnoreCase(inviter.invitationCode)) {
                double reward = seed.get("invitation_reward").getAsDouble();
                inviter.balance += reward;
                txn(inviter.id, 3, 0, "INV-" + a.id).price = reward;
                notify(inviter.id, "Invitation reward", a.pharmacyName + " joined with your invitation code.");
            }
        }
        return user(a, newToken(a), r.lang, 0);
    }

    private void newActivationCode(Account a) {
        a.activationCode = String.valueOf(1000 + random.nextInt(9000));
        System.out.println("[medex stub] activation code for " + a.email + ": " + a.activationCode);
    }

    private Object resendCode(Req r) {
        Integer id = r.s("api_token") == null ? null : tokens.get(r.s("api_token"));
        if (id == null) throw new ApiError(422, "Invalid token.");
        Account a = accounts.get(id);
        newActivationCode(a);
        return obj("data", obj("id", a.id));
    }

    private Object activate(Req r) {
        Integer id = r.s("api_token") == null ? null : tokens.get(r.s("api_token"));
        if (id == null) return message("Invalid token.");
        Account a = accounts.get(id);
        if (r.s("code") == null || !r.s("code").trim().equals(a.activationCode)) {
            return message("The activation code is invalid.");
        }
        a.activation = "1";
        return user(a, r.s("api_token"), r.lang, 0);
    }

    private Object forgotPassword(Req r) {
        Account a = byEmail(r.s("email"));
        if (a == null) throw new ApiError(422, "We can't find a user with that email address.");
        a.resetCode = 1000 + random.nextInt(9000);
        System.out.println("[medex stub] reset code for " + a.email + ": " + a.resetCode);
        return user(a, null, r.lang, a.resetCode);
    }

    private Object resetPassword(Req r) {
        Account a = byEmail(r.s("email"));
        if (a == null) throw new ApiError(422, "We can't find a user with that email address.");
        if (a.resetCode == 0 || r.i("code") != a.resetCode) throw new ApiError(422, "The reset code is invalid.");
        if (blank(r.s("password"))) throw new ApiError(422, "The password field is required.");
        a.password = r.s("password");
        a.resetCode = 0;
        return user(a, null, r.lang, 0);
    }

    private Object updatePassword(Req r) {
        Account a = auth(r);
        if (!a.password.equals(r.s("old_password"))) throw new ApiError(422, "The old password is incorrect.");
        if (blank(r.s("new_password"))) throw new ApiError(422, "The new password field is required.");
        a.password = r.s("new_password");
        return user(a, r.token, r.lang, 0);
    }

    private Object updateProfile(Req r) {
        Account a = auth(r);
        String email = r.s("email");
        if (!blank(email)) {
            Account other = byEmail(email);
            if (other != null && other != a) throw new ApiError(422, "The email has already been taken.");
            a.email = email.trim();
        }
        if (r.s("pharmacy_name") != null) a.pharmacyName = r.s("pharmacy_name");
        if (r.s("address") != null) a.address = r.s("address");
        if (r.s("contact_number") != null) a.contactNumber = r.s("contact_number");
        if (r.s("name") != null) a.name = r.s("name");
        if (r.s("phone") != null) a.phone = r.s("phone");
        if (r.s("image") != null) a.image = r.s("image");
        return user(a, null, r.lang, 0);
    }

    private Object favorite(Req r) {
        Account a = auth(r);
        Integer id = r.i("medicine_id");
        if (!medicines.containsKey(id)) return message("The selected medicine is invalid.");
        if (r.i("favorite_type") == 1) {
            if (!a.favorites.contains(id)) a.favorites.add(id);
        } else {
            a.favorites.remove(id);
        }
        return user(a, r.token, r.lang, 0);
    }

    /** USER (with access_token when given) or, without it, UPDUSER; images are left empty. */
    private Map<String, Object> user(Account a, String token, String lang, int resetCode) {
        JsonObject city = cities.get(a.cityId);
        JsonObject area = areas.get(a.areaId);
        Map<String, Object> cityRef = city == null ? null : obj("id", a.cityId, "name", name(city, lang));
        Map<String, Object> areaRef = area == null ? null
                : obj("id", a.areaId, "name", name(area, lang), "stagnant", str(area, "stagnant"));
        List<Object> favorites = new ArrayList<>();
        for (int id : a.favorites) favorites.add(obj("medicine_id", id, "name", medicines.get(id).name));
        Map<String, Object> data = obj("id", a.id, "type", a.type,
                "attributes", obj("name", a.name, "pharmacy_name", a.pharmacyName, "email", a.email,
                        "activation", a.activation, "phone", a.phone, "contact_number", a.contactNumber,
                        "address", a.address, "access_token", token, "city", cityRef, "area", areaRef,
                        "image", "", "invitation_code", a.invitationCode, "reset_password_code", resetCode),
                "relationships", obj("favorites", favorites, "area", areaRef, "city", cityRef));
        return obj("data", data);
    }

    /** PARTY: type 0 for a pharmacy ("user"), 1 for a delivery account ("admin"). */
    private Map<String, Object> party(int accountId) {
        Account a = accounts.get(accountId);
        if (a == null) return null;
        return obj("id", a.id, "name", a.name, "type", "admin".equals(a.type) ? 1 : 0,
                "pharmacy_name", a.pharmacyName, "email", a.email, "phone", a.phone, "address", a.address,
                "location", "", "responsible_dr", a.name, "contact_number", a.contactNumber, "image", "",
                "activation", a.activation, "area_id", a.areaId, "city_id", a.cityId,
                "created_at", a.created, "updated_at", a.created);
    }

    // ------------------------------------------------------------------ reference data and content

    private Object cityList(Req r) {
        List<Object> data = new ArrayList<>();
        for (JsonObject c : cities.values()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement a : c.getAsJsonArray("areas")) {
                JsonObject area = a.getAsJsonObject();
                list.add(obj("id", area.get("id").getAsInt(),
                        "attributes", obj("name_ar", str(area, "name_ar"), "name_en", str(area, "name_en"))));
            }
            data.add(obj("id", c.get("id").getAsInt(),
                    "attributes", obj("name_ar", str(c, "name_ar"), "name_en", str(c, "name_en")),
                    "relationships", obj("areas", list)));
        }
        return obj("data", data, "meta", meta(1, 1, data.size()));
    }

    private Object cityServices(int id) {
        JsonObject c = cities.get(id);
        if (c == null) throw new ApiError(404, "City not found.");
        JsonObject attributes = c.getAsJsonObject("services").deepCopy();
        attributes.addProperty("name_ar", str(c, "name_ar"));
        attributes.addProperty("name_en", str(c, "name_en"));
        return obj("data", obj("id", id, "attributes", attributes));
    }

    private Object page(int id) {
        for (JsonElement e : seed.getAsJsonArray("pages")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("id").getAsInt() == id) {
                JsonObject attributes = p.deepCopy();
                attributes.remove("id");
                return obj("data", obj("id", id, "attributes", attributes));
            }
        }
        throw new ApiError(404, "Page not found.");
    }

    private Map<String, Object> serviceJson(JsonObject s) {
        return obj("id", s.get("id").getAsInt(), "attributes", obj("title_ar", str(s, "title_ar"),
                "title_en", str(s, "title_en"), "content_ar", str(s, "content_ar"),
                "content_en", str(s, "content_en"), "image", str(s, "image")));
    }

    private Object services(Req r, String type) {
        List<Object> all = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("services")) {
            if (type.equals(str(e.getAsJsonObject(), "type"))) all.add(serviceJson(e.getAsJsonObject()));
        }
        return paged(all, r.i("page"));
    }

    private Object service(int id) {
        for (JsonElement e : seed.getAsJsonArray("services")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return obj("data", serviceJson(e.getAsJsonObject()));
        }
        throw new ApiError(404, "Service not found.");
    }

    private Object contactUs(Req r) {
        if (blank(r.s("message"))) throw new ApiError(422, "The message field is required.");
        Map<String, Object> m = obj("id", nextId++, "pharmacy_name", r.s("pharmacy_name"), "email", r.s("email"),
                "message", r.s("message"), "created_at", now());
        messages.add(m);
        return obj("data", obj("id", m.get("id")));
    }

    private Object report(Req r, int userId) {
        Account a = auth(r);
        Map<String, Object> report = obj("id", nextId++, "user_id", userId, "requested_by", a.id, "created_at", now());
        reports.add(report);
        notify(a.id, "Report requested", "Your account sheet will be sent to " + a.email + ".");
        return obj("data", report);
    }

    // ------------------------------------------------------------------ catalogue

    /** Strips available per expiry date to this viewer: warehouse plus other pharmacies' stock. */
    private TreeMap<String, Integer> available(Medicine m, int viewerId) {
        TreeMap<String, Integer> byDate = new TreeMap<>();
        for (Map.Entry<String, Integer> b : m.batches.entrySet()) {
            if (b.getValue() > 0) byDate.merge(b.getKey(), b.getValue(), Integer::sum);
        }
        for (StockLine s : stock.values()) {
            if (s.medicineId == m.id && s.pharmacyId != viewerId && s.inStore > 0) byDate.merge(s.date, s.inStore, Integer::sum);
        }
        return byDate;
    }

    private static int sum(Map<String, Integer> map) {
        int total = 0;
        for (int v : map.values()) total += v;
        return total;
    }

    private long lastAdded(Medicine m, int viewerId) {
        long added = m.added;
        for (StockLine s : stock.values()) {
            if (s.medicineId == m.id && s.pharmacyId != viewerId && s.inStore > 0) added = Math.max(added, s.added);
        }
        return added;
    }

    /** MED. */
    private Map<String, Object> med(Medicine m, int viewerId) {
        TreeMap<String, Integer> available = available(m, viewerId);
        List<Object> expires = new ArrayList<>();
        for (Map.Entry<String, Integer> e : available.entrySet()) {
            expires.add(obj("date", e.getKey(), "number_of_items", e.getValue() % m.perBox,
                    "number_of_boxes", e.getValue() / m.perBox));
        }
        int total = sum(available);
        return obj("id", m.id, "attributes", obj("medicine_code", m.code, "name", m.name,
                "description_ar", m.descAr, "description_en", m.descEn, "price", m.price,
                "number_of_items", m.perBox, "image", "", "items_stock", total % m.perBox,
                "boxes_stock", total / m.perBox, "expires", expires, "dosage_form", m.dosage,
                "active_ingredient", m.ingredient, "pharmacological_class", m.pharmaClass));
    }

    /** MED with its main attributes repeated flat, for the delivery item lines. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> medFlat(Medicine m, int viewerId) {
        Map<String, Object> med = med(m, viewerId);
        Map<String, Object> attributes = (Map<String, Object>) med.get("attributes");
        for (String key : new String[]{"medicine_code", "name", "image", "price", "number_of_items",
                "items_stock", "boxes_stock", "dosage_form", "active_ingredient", "pharmacological_class"}) {
            med.put(key, attributes.get(key));
        }
        return med;
    }

    private Object catalogue(Req r) {
        Account me = auth(r);
        String name = r.s("name");
        int price = r.i("price");
        long since = System.currentTimeMillis() - HOURS_48;
        List<Medicine> found = new ArrayList<>();
        for (Medicine m : medicines.values()) {
            if (r.i("type") == 1 && sum(available(m, me.id)) <= 0) continue;
            if (!blank(name) && !contains(m.name, name) && !contains(m.code, name) && !contains(m.ingredient, name)) continue;
            if (price > 0 && m.price > price) continue;
            if (r.s("last_added") != null && lastAdded(m, me.id) < since) continue;
            found.add(m);
        }
        if (r.s("last_added") != null) found.sort((a, b) -> Long.compare(lastAdded(b, me.id), lastAdded(a, me.id)));
        List<Object> data = new ArrayList<>();
        for (Medicine m : found) data.add(med(m, me.id));
        Map<String, Object> reply = paged(data, r.i("page"));
        reply.put("user_balance", me.balance);
        return reply;
    }

    // ------------------------------------------------------------------ stock lines ("items")

    private static Map<String, Object> boxesItems(int strips, int perBox) {
        return obj("boxes", strips / perBox, "items", strips % perBox);
    }

    @SuppressWarnings("unchecked")
    private Object stockList(Req r) {
        Account me = auth(r);
        List<Object> data = new ArrayList<>();
        for (StockLine s : stock.values()) {
            if (s.pharmacyId != me.id) continue;
            Medicine m = medicines.get(s.medicineId);
            int total = s.inStore + s.requested + s.collected + s.rejected;
            // The medicine of an own line lists the pharmacy's own stock of it by date (the
            // details screen edits the line of the chosen date with these counts).
            Map<String, Object> med = med(m, me.id);
            List<Object> own = new ArrayList<>();
            for (StockLine o : stock.values()) {
                if (o.pharmacyId == me.id && o.medicineId == m.id) own.add(obj("date", o.date,
                        "number_of_items", o.inStore % m.perBox, "number_of_boxes", o.inStore / m.perBox));
            }
            ((Map<String, Object>) med.get("attributes")).put("expires", own);
            Map<String, Object> line = obj("id", s.id,
                    "attributes", obj("number_of_boxes", s.inStore / m.perBox, "number_of_items", s.inStore % m.perBox,
                            "expire_date", s.date, "medicine_id", s.medicineId, "pharmacy_id", s.pharmacyId),
                    "relationships", obj("medicine", med),
                    "total_number_of_boxes", String.valueOf(total / m.perBox),
                    "total_number_of_items", String.valueOf(total % m.perBox));
            // a section is sent only when it holds a quantity
            int[] sections = {s.inStore, s.collected, s.requested, s.rejected};
            String[] names = {"in_store", "colected", "requested", "rejected"};
            for (int i = 0; i < sections.length; i++) {
                if (sections[i] > 0) line.put(names[i], boxesItems(sections[i], m.perBox));
            }
            data.add(line);
        }
        return obj("data", data);
    }

    private Object stockAdd(Req r) {
        Account me = auth(r);
        List<Cart> lines = cart(r.json == null ? null : r.json.getAsJsonArray("items"));
        if (lines.isEmpty()) throw new ApiError(422, "No items were sent.");
        for (Cart c : lines) {
            Medicine m = medicines.get(c.medicineId);
            if (m == null) throw new ApiError(422, "The selected medicine is invalid.");
            if (c.boxes * m.perBox + c.items <= 0) throw new ApiError(422, "The quantity of " + m.name + " must be more than zero.");
        }
        for (Cart c : lines) {
            StockLine s = new StockLine();
            s.id = nextId++;
            s.pharmacyId = me.id;
            s.medicineId = c.medicineId;
            s.date = c.date;
            s.inStore = c.boxes * medicines.get(c.medicineId).perBox + c.items;
            s.added = System.currentTimeMillis();
            stock.put(s.id, s);
        }
        return obj("data", "Items added successfully");
    }

    private StockLine myStock(Req r, int id) {
        Account me = auth(r);
        StockLine s = stock.get(id);
        if (s == null || s.pharmacyId != me.id) throw new ApiError(404, "Item not found.");
        return s;
    }

    private Object stockUpdate(Req r, int id) {
        StockLine s = myStock(r, id);
        Medicine m = medicines.get(r.i("medicine_id"));
        if (m == null) m = medicines.get(s.medicineId);
        int strips = r.i("number_of_boxes") * m.perBox + r.i("number_of_items");
        if (strips < 0) throw new ApiError(422, "The quantity must not be negative.");
        s.medicineId = m.id;
        if (!blank(r.s("expire_date"))) s.date = norm(r.s("expire_date"));
        s.inStore = strips;
        s.added = System.currentTimeMillis();
        return obj("data", obj("id", s.id));
    }

    private Object stockDelete(Req r, int id) {
        stock.remove(myStock(r, id).id);
        return obj("data", "Item deleted successfully");
    }

    // ------------------------------------------------------------------ orders: state changes

    private static List<Cart> cart(JsonArray array) {
        List<Cart> lines = new ArrayList<>();
        if (array == null) return lines;
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            Cart c = new Cart();
            c.medicineId = o.has("medicine_id") ? o.get("medicine_id").getAsInt() : 0;
            c.boxes = o.has("number_of_boxes") ? o.get("number_of_boxes").getAsInt() : 0;
            c.items = o.has("number_of_items") ? o.get("number_of_items").getAsInt() : 0;
            c.date = norm(o.has("expire_date") && !o.get("expire_date").isJsonNull() ? o.get("expire_date").getAsString() : "");
            lines.add(c);
        }
        return lines;
    }

    private static Cart cartLine(int medicineId, String date, int boxes, int items) {
        Cart c = new Cart();
        c.medicineId = medicineId;
        c.date = norm(date);
        c.boxes = boxes;
        c.items = items;
        return c;
    }

    private static double price(Medicine m, int strips) {
        return Math.round(strips * m.price / m.perBox * 100) / 100.0;
    }

    private static boolean active(int status) {
        return status != 2 && status != 6 && status != 9;
    }

    private Order newOrder(int type, int ownerId, int parentId, int receiverId) {
        Order o = new Order();
        o.id = nextId++;
        o.code = "MX-" + (10000 + o.id);
        o.created = now();
        o.type = type;
        o.status = receiverId > 0 ? 1 : 3;
        o.ownerId = ownerId;
        o.parentId = parentId;
        o.receiverId = receiverId;
        orders.put(o.id, o);
        return o;
    }

    private Line newLine(Order o, Medicine m, String date, int strips, int stockId, int buyerLineId) {
        Line l = new Line();
        l.id = nextId++;
        l.orderId = o.id;
        l.medicineId = m.id;
        l.date = date;
        l.strips = strips;
        l.stockId = stockId;
        l.buyerLineId = buyerLineId;
        l.status = o.receiverId > 0 ? 1 : 3;
        l.price = price(m, strips);
        o.lines.add(l);
        return l;
    }

    /**
     * Takes the cart's quantities from other pharmacies' stock first, then from the warehouse, adds
     * them as lines of the buyer's order (and of the sellers' type 2 orders) and charges the buyer.
     */
    private void place(Order o, List<Cart> cart) {
        Account buyer = accounts.get(o.ownerId);
        Map<String, Integer> need = new HashMap<>();
        double cost = 0;
        for (Cart c : cart) {
            Medicine m = medicines.get(c.medicineId);
            if (m == null) throw new ApiError(422, "The selected medicine is invalid.");
            int strips = c.boxes * m.perBox + c.items;
            if (strips <= 0) throw new ApiError(422, "The quantity of " + m.name + " must be more than zero.");
            // A line without an expiry date (the discount cart sends none) takes the first batch that holds it.
            if (c.date.isEmpty()) for (Map.Entry<String, Integer> b : available(m, buyer.id).entrySet()) if (b.getValue() >= strips) { c.date = b.getKey(); break; }
            need.merge(m.id + "|" + c.date, strips, Integer::sum);
            cost += price(m, strips);
        }
        for (Map.Entry<String, Integer> e : need.entrySet()) {
            String[] key = e.getKey().split("\\|", 2);
            Medicine m = medicines.get(Integer.parseInt(key[0]));
            Integer available = available(m, buyer.id).get(key[1]);
            if (available == null || available < e.getValue()) throw new ApiError(422, "Not enough stock of " + m.name + " expiring " + key[1] + ".");
        }
        if (cost > buyer.balance + 0.001) throw new ApiError(422, "Your balance is not enough for this order.");
        for (Cart c : cart) {
            Medicine m = medicines.get(c.medicineId);
            int left = c.boxes * m.perBox + c.items;
            for (StockLine s : stock.values()) {
                if (left == 0) break;
                if (s.medicineId != m.id || s.pharmacyId == buyer.id || !s.date.equals(c.date) || s.inStore <= 0) continue;
                int take = Math.min(left, s.inStore);
                s.inStore -= take;
                s.requested += take;
                left -= take;
                Line bought = newLine(o, m, c.date, take, s.id, 0);
                newLine(sellerOrder(o, s.pharmacyId), m, c.date, take, s.id, bought.id);
            }
            if (left > 0) {
                m.batches.merge(c.date, -left, Integer::sum);
                newLine(o, m, c.date, left, 0, 0);
            }
        }
        charge(o, cost);
    }

    private Order sellerOrder(Order parent, int sellerId) {
        for (Order o : orders.values()) {
            if (o.parentId == parent.id && o.ownerId == sellerId) return o;
        }
        Order o = newOrder(2, sellerId, parent.id, parent.receiverId);
        notify(sellerId, "New order received", "Order " + o.code + " asks for medicines from your stock.");
        return o;
    }

    private Txn txn(int accountId, int type, int orderId, String code) {
        for (Txn t : txns) {
            if (orderId > 0 && t.orderId == orderId && t.type == type && t.accountId == accountId) return t;
        }
        Txn t = new Txn();
        t.id = nextId++;
        t.accountId = accountId;
        t.type = type;
        t.orderId = orderId;
        t.code = code;
        t.date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        txns.add(t);
        return t;
    }

    private void charge(Order buyerOrder, double amount) {
        accounts.get(buyerOrder.ownerId).balance -= amount;
        txn(buyerOrder.ownerId, 2, buyerOrder.id, buyerOrder.code).price += amount;
    }

    private Line line(int id) {
        for (Order o : orders.values()) for (Line l : o.lines) if (l.id == id) return l;
        return null;
    }

    private Line sellerLine(Line bought) {
        for (Order o : orders.values()) for (Line l : o.lines) if (l.buyerLineId == bought.id) return l;
        return null;
    }

    private static int bucket(int status) {
        switch (status) {
            case 1: case 3: return 1;
            case 6: return 0;
            case 2: case 9: return 3;
            default: return 2;
        }
    }

    private static void addToBucket(StockLine s, int bucket, int strips) {
        if (bucket == 0) s.inStore += strips;
        else if (bucket == 1) s.requested += strips;
        else if (bucket == 2) s.collected += strips;
        else s.rejected += strips;
    }

    /**
     * Sets a line's status (on the buyer's line and its seller mirror): stock moves between the
     * seller's in-store/requested/collected/rejected counts or back to the warehouse, the buyer is
     * refunded when a line drops out, and the seller is paid when it is delivered (4).
     */
    private void setStatus(Line any, int status) {
        Line bought = any.buyerLineId > 0 && line(any.buyerLineId) != null ? line(any.buyerLineId) : any;
        Line sold = sellerLine(bought);
        int old = bought.status;
        if (old == status) return;
        bought.status = status;
        if (sold != null) sold.status = status;
        Order buyerOrder = orders.get(bought.orderId);
        if (bought.stockId > 0) {
            StockLine s = stock.get(bought.stockId);
            if (s != null) {
                addToBucket(s, bucket(old), -bought.strips);
                addToBucket(s, bucket(status), bought.strips);
            }
        } else if (active(old) != active(status)) {
            medicines.get(bought.medicineId).batches.merge(bought.date, active(status) ? -bought.strips : bought.strips, Integer::sum);
        }
        if (active(old) && !active(status)) charge(buyerOrder, -bought.price);
        if (!active(old) && active(status)) charge(buyerOrder, bought.price);
        if (status == 4 && sold != null) {
            Order sellerOrder = orders.get(sold.orderId);
            accounts.get(sellerOrder.ownerId).balance += sold.price;
            txn(sellerOrder.ownerId, 1, sellerOrder.id, sellerOrder.code).price += sold.price;
            notify(sellerOrder.ownerId, "Payment received", "You were paid " + sold.price + " for order " + sellerOrder.code + ".");
        }
    }

    /** Takes a line out of its order (and its mirror out of the seller's order), returning stock and money. */
    private void removeLine(Line bought) {
        setStatus(bought, 6);
        Line sold = sellerLine(bought);
        orders.get(bought.orderId).lines.remove(bought);
        if (sold != null) {
            Order sellerOrder = orders.get(sold.orderId);
            sellerOrder.lines.remove(sold);
            if (sellerOrder.lines.isEmpty()) orders.remove(sellerOrder.id);
        }
    }

    private Order root(Order o) {
        return o.parentId > 0 && orders.containsKey(o.parentId) ? orders.get(o.parentId) : o;
    }

    private List<Order> children(Order o) {
        List<Order> list = new ArrayList<>();
        for (Order c : orders.values()) if (c.parentId == o.id) list.add(c);
        return list;
    }

    /** Order statuses follow their lines. */
    private void refresh(Order root) {
        List<Order> all = children(root);
        all.add(0, root);
        for (Order o : all) {
            boolean allFour = true, allDone = true, anyEight = false, allMoved = true, anyActive = false, anyNine = false, allSix = true;
            for (Line l : o.lines) {
                anyNine |= l.status == 9;
                allSix &= l.status == 6;
                if (!active(l.status)) continue;
                anyActive = true;
                allFour &= l.status == 4;
                allDone &= l.status == 4 || l.status == 7;
                anyEight |= l.status == 8;
                allMoved &= l.status == 4 || l.status == 5 || l.status == 7 || l.status == 8;
            }
            if (o.lines.isEmpty()) continue;
            if (!anyActive) o.status = allSix ? 6 : anyNine ? 9 : 2;
            else if (allFour) o.status = 4;
            else if (allDone) o.status = 7;
            else if (anyEight) o.status = 8;
            else if (allMoved) o.status = 5;
            else o.status = o.receiverId > 0 ? 1 : 3;
        }
    }

    private Order order(int id) {
        Order o = orders.get(id);
        if (o == null) throw new ApiError(404, "Order not found.");
        return o;
    }

    /** The delivery account takes the order (and its type 2 orders); pending lines become accepted. */
    private void assign(Order root, Account delivery) {
        if (root.receiverId > 0 || !"admin".equals(delivery.type)) return;
        List<Order> all = children(root);
        all.add(0, root);
        for (Order o : all) {
            o.receiverId = delivery.id;
            for (Line l : new ArrayList<>(o.lines)) if (l.status == 3) setStatus(l, 1);
        }
        notify(root.ownerId, "Order accepted", "Order " + root.code + " was accepted by " + delivery.name + ".");
    }

    private Object orderCreate(Req r) {
        Account me = auth(r);
        JsonObject body = r.json == null ? new JsonObject() : r.json;
        List<Cart> cart = cart(body.getAsJsonArray("order_items"));
        if (cart.isEmpty()) throw new ApiError(422, "The order has no items.");
        int orderId = body.has("order_id") ? body.get("order_id").getAsInt() : 0;
        Order o;
        if (body.has("type") && body.get("type").getAsInt() == 1 && orderId > 0) {
            o = root(order(orderId));
            List<Cart> old = new ArrayList<>();
            for (Line l : new ArrayList<>(o.lines)) {
                if (!active(l.status)) continue;
                Medicine m = medicines.get(l.medicineId);
                old.add(cartLine(l.medicineId, l.date, l.strips / m.perBox, l.strips % m.perBox));
                removeLine(l);
            }
            try {
                place(o, cart);
            } catch (ApiError e) {
                place(o, old);
                refresh(o);
                throw e;
            }
        } else {
            o = newOrder(1, me.id, 0, 0);
            try {
                place(o, cart);
            } catch (ApiError e) {
                orders.remove(o.id);
                throw e;
            }
            notify(me.id, "Order placed", "Order " + o.code + " was placed.");
        }
        refresh(o);
        return obj("data", obj("id", o.id, "type", String.valueOf(o.type)));
    }

    private Object orderStore(Req r) {
        Account me = auth(r);
        Order o = newOrder(1, me.id, 0, 0);
        try {
            place(o, java.util.Collections.singletonList(cartLine(r.i("order_items[0][medicine_id]"),
                    r.s("order_items[0][expire_date]"), r.i("order_items[0][number_of_boxes]"), r.i("order_items[0][number_of_items]"))));
        } catch (ApiError e) {
            orders.remove(o.id);
            throw e;
        }
        refresh(o);
        return obj("data", "Order " + o.code + " was placed.");
    }

    private Object orderAccept(Req r, int id) {
        Account me = auth(r);
        Order o = order(id);
        assign(root(o), me);
        refresh(root(o));
        return obj("data", orderJson(o, me));
    }

    private Object orderCollect(Req r, int id) {
        Account me = auth(r);
        Order o = order(id);
        assign(root(o), me);
        for (Line l : new ArrayList<>(o.lines)) if (l.status == 1 || l.status == 3) setStatus(l, 5);
        refresh(root(o));
        notify(root(o).ownerId, "Order collected", "Medicines of order " + root(o).code + " were collected.");
        return obj("data", orderJson(o, me));
    }

    private Object orderDeliver(Req r, int id) {
        Account me = auth(r);
        Order o = root(order(id));
        assign(o, me);
        for (Line l : new ArrayList<>(o.lines)) if (l.status == 5 || l.status == 8) setStatus(l, 7);
        refresh(o);
        notify(o.ownerId, "Order delivered", "Order " + o.code + " was delivered. Please confirm it.");
        return obj("data", obj("id", o.id, "type", String.valueOf(o.type)));
    }

    private Object orderConfirm(Req r, int id) {
        auth(r);
        Order o = root(order(id));
        for (Line l : new ArrayList<>(o.lines)) if (l.status == 5 || l.status == 7 || l.status == 8) setStatus(l, 4);
        refresh(o);
        return obj("data", obj("id", o.id, "type", String.valueOf(o.type)));
    }

    private Object orderCancel(Req r, int id) {
        auth(r);
        Order o = order(id);
        for (Line l : new ArrayList<>(o.lines)) if (active(l.status) && l.status != 4) setStatus(l, 6);
        refresh(root(o));
        notify(o.ownerId, "Order cancelled", "Order " + o.code + " was cancelled.");
        return obj("data", obj("id", o.id, "type", String.valueOf(o.type)));
    }

    private Object orderAddItem(Req r) {
        Account me = auth(r);
        Order o = root(order(r.i("order_id")));
        place(o, java.util.Collections.singletonList(cartLine(r.i("medicine_id"), r.s("expire_date"),
                r.i("number_of_boxes"), r.i("number_of_items"))));
        refresh(o);
        return obj("data", orderJson(o, me));
    }

    private Line boughtLine(int itemId) {
        Line l = line(itemId);
        if (l == null) throw new ApiError(404, "Order item not found.");
        return l.buyerLineId > 0 && line(l.buyerLineId) != null ? line(l.buyerLineId) : l;
    }

    private Object orderEditItem(Req r) {
        Account me = auth(r);
        Line l = boughtLine(r.i("item_id"));
        Order o = orders.get(l.orderId);
        Medicine m = medicines.get(l.medicineId);
        Cart old = cartLine(l.medicineId, l.date, l.strips / m.perBox, l.strips % m.perBox);
        removeLine(l);
        int before = o.lines.size();
        try {
            place(o, java.util.Collections.singletonList(cartLine(l.medicineId, l.date, r.i("number_of_boxes"), r.i("number_of_items"))));
        } catch (ApiError e) {
            place(o, java.util.Collections.singletonList(old));
            throw e;
        } finally {
            // the edited line keeps its id (the app's item_id)
            Line edited = o.lines.get(before);
            Line sold = sellerLine(edited);
            edited.id = l.id;
            if (sold != null) sold.buyerLineId = l.id;
            refresh(o);
        }
        return obj("data", orderJson(o, me));
    }

    private Object orderDeleteItem(Req r) {
        Account me = auth(r);
        Line l = boughtLine(r.i("item_id"));
        Order o = orders.get(l.orderId);
        removeLine(l);
        refresh(o);
        return obj("data", orderJson(orders.containsKey(r.i("order_id")) ? orders.get(r.i("order_id")) : o, me));
    }

    private Object orderItemStatus(Req r) {
        Account me = auth(r);
        Line l = line(r.i("item_id"));
        if (l == null) throw new ApiError(404, "Order item not found.");
        Order o = orders.get(l.orderId);
        setStatus(l, r.i("status"));
        refresh(root(o));
        return obj("data", orderJson(o, me));
    }

    // ------------------------------------------------------------------ orders: replies

    private double orderPrice(Order o) {
        double total = 0;
        for (Line l : o.lines) if (active(l.status)) total += l.price;
        return Math.round(total * 100) / 100.0;
    }

    /** OITEM; its id is the medicine id (the app uses it as such), item_order_id the line id. */
    private Map<String, Object> lineJson(Line l, int viewerId) {
        Medicine m = medicines.get(l.medicineId);
        return obj("id", l.medicineId, "attributes", obj("id", l.id, "status", l.status, "order_id", l.orderId,
                "medicineId", l.medicineId, "expire_date", l.date, "number_of_items", l.strips % m.perBox,
                "number_of_boxes", l.strips / m.perBox, "items_count_price", l.price, "item_order_id", l.id),
                "relationships", obj("medicine", med(m, viewerId)));
    }

    /** Delivery "items" entry: one sub-order with its lines as "attributes". */
    private Map<String, Object> subOrderJson(Order o, int viewerId) {
        List<Object> lines = new ArrayList<>();
        for (Line l : o.lines) {
            Medicine m = medicines.get(l.medicineId);
            lines.add(obj("id", l.id, "status", l.status, "number_of_items", l.strips % m.perBox,
                    "number_of_boxes", l.strips / m.perBox, "expire_date", l.date, "items_count_price", l.price,
                    "medicine_id", l.medicineId, "medicine", medFlat(m, viewerId)));
        }
        return obj("id", o.id, "code", o.code, "status", o.status, "type", o.type, "price", orderPrice(o),
                "created_at", o.created, "attributes", lines);
    }

    private Map<String, Object> orderJson(Order o, Account viewer) {
        Order root = root(o);
        List<Order> subs = new ArrayList<>();
        subs.add(o);
        if (o.type == 1) subs.addAll(children(o));
        List<Object> lines = new ArrayList<>(), items = new ArrayList<>(), subOrders = new ArrayList<>();
        for (Line l : o.lines) lines.add(lineJson(l, viewer.id));
        boolean toCollect = false, toDeliver = false;
        for (Order sub : subs) {
            items.add(subOrderJson(sub, viewer.id));
            for (Line l : sub.lines) {
                if (sub.type == 2) {
                    subOrders.add(obj("id", sub.id, "code", sub.code, "attributes", obj("id", sub.id, "code", sub.code,
                            "type", sub.type, "status", sub.status, "price", orderPrice(sub)),
                            "relationships", obj("items", obj("data", list(lineJson(l, viewer.id))))));
                    toCollect |= l.status == 1 || l.status == 3 || l.status == 5;
                } else {
                    toDeliver |= active(l.status) && l.status != 4;
                }
            }
        }
        boolean open = o.status != 4 && o.status != 6;
        Map<String, Object> seller = party(o.ownerId);
        Map<String, Object> sender = o.type == 2 ? party(o.ownerId) : null;
        Map<String, Object> receiver = root.receiverId > 0 ? party(root.receiverId) : null;
        return obj("id", o.id, "code", o.code, "created", o.created,
                "attributes", obj("id", o.id, "code", o.code, "created", o.created, "status", o.status,
                        "price", orderPrice(o), "type", o.type, "collected", open && toCollect, "delivered", open && toDeliver),
                "relationships", obj("items", obj("data", lines), "seller", seller, "sender", sender, "receiver", receiver),
                "seller", seller, "sender", sender, "receiver", receiver,
                "items", items, "sub_orders", obj("data", subOrders), "base_items", obj("data", lines));
    }

    /**
     * Pharmacies get their own orders (type 1 bought, type 2 sold); delivery accounts get the
     * orders they carry (with type=transactions also the type 2 ones they collect), and without a
     * type also the bought ones nobody has taken yet.
     */
    private Object orderList(Req r) {
        Account me = auth(r);
        boolean delivery = "admin".equals(me.type);
        List<Object> data = new ArrayList<>();
        List<Order> all = new ArrayList<>(orders.values());
        java.util.Collections.reverse(all);
        for (Order o : all) {
            boolean show;
            if (!delivery) show = o.ownerId == me.id;
            else if ("transactions".equals(r.s("type"))) show = o.receiverId == me.id;
            else show = o.type == 1 && o.status != 6 && (o.receiverId == 0 || o.receiverId == me.id);
            if (show) data.add(orderJson(o, me));
        }
        return obj("data", data);
    }

    // ------------------------------------------------------------------ money and notifications

    private Object transactions(Req r) {
        Account me = auth(r);
        List<Object> data = new ArrayList<>();
        double selling = 0, buying = 0;
        for (int i = txns.size() - 1; i >= 0; i--) {
            Txn t = txns.get(i);
            if (t.accountId != me.id || t.price < 0.005) continue;
            double price = Math.round(t.price * 100) / 100.0;
            if (t.type == 1) selling += price;
            if (t.type == 2) buying += price;
            data.add(obj("id", t.id, "code", t.code, "date", t.date, "attributes", obj("type", t.type, "price", price)));
        }
        return obj("data", data, "total_balance", Math.round(me.balance * 100) / 100.0,
                "total_selling", selling, "total_buying", buying);
    }

    private void notify(int accountId, String title, String body) {
        Note n = new Note();
        n.id = nextId++;
        n.accountId = accountId;
        n.title = title;
        n.body = body;
        notes.add(n);
    }

    private Object notifications(Account me) {
        List<Object> data = new ArrayList<>();
        for (int i = notes.size() - 1; i >= 0; i--) {
            Note n = notes.get(i);
            if (n.accountId == me.id) data.add(obj("id", n.id, "title", n.title, "body", n.body, "seen", n.seen));
        }
        return obj("data", data);
    }

    private Object notificationSeen(Req r) {
        Account me = auth(r);
        for (Note n : notes) if (n.id == r.i("notification_id") && n.accountId == me.id) n.seen = 1;
        return notifications(me);
    }

    // ------------------------------------------------------------------ helpers

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static List<Object> list(Object... values) {
        List<Object> list = new ArrayList<>();
        java.util.Collections.addAll(list, values);
        return list;
    }

    private static Map<String, Object> meta(int page, int lastPage, int total) {
        return obj("current_page", page, "last_page", lastPage, "per_page", PAGE_SIZE, "total", total);
    }

    private static Map<String, Object> paged(List<Object> all, int page) {
        page = Math.max(1, page);
        int lastPage = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<Object> slice = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) slice.add(all.get(i));
        return obj("data", slice, "meta", meta(page, lastPage, all.size()));
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String name(JsonObject o, String lang) {
        return str(o, "ar".equals(lang) ? "name_ar" : "name_en");
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean contains(String text, String part) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(part.trim().toLowerCase(Locale.ROOT));
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Expiry dates are kept as yyyy-MM-28, the form the app compares; the month may come unpadded. */
    private static String norm(String date) {
        if (date == null) return "";
        String[] parts = date.trim().split("-");
        try {
            return parts.length < 2 ? date.trim() : String.format(Locale.ENGLISH, "%s-%02d-28", parts[0], Integer.parseInt(parts[1]));
        } catch (NumberFormatException e) {
            return date.trim();
        }
    }

    private String code(int length) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(letters.charAt(random.nextInt(letters.length())));
        return sb.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }
}
