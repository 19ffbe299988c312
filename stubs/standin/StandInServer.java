/*
 * Stand-in server, for the tests and the start command only (README). It replaces the servers the
 * app talks to (network/Network.kt), which can't be had here: the railway API, the booking search
 * by card, the taxi service and the payment page. It serves only the calls the app makes, with
 * the fields the app reads, and computes every answer from its seed data (seed.json beside it)
 * and from the bookings made through it. The payment page is a billing stand-in: it always shows
 * the booking unpaid; only a test's own call, markPaid, adds a payment.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class StandInServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;
    private static final int PAID = 2;
    private static final int AWAITING_PAYMENT = 1;

    private final JsonObject seed;
    private final JsonArray trains;
    private final HttpServer http;
    private final String url;
    /** Seat id -> the booking that holds it. */
    private final Map<Long, String> heldSeats = new HashMap<>();
    private final Map<String, Booking> bookings = new LinkedHashMap<>();
    private final List<JsonObject> taxiOrders = new CopyOnWriteArrayList<>();
    private int nextBookingNumber = 100001;

    private StandInServer(int port) throws IOException {
        seed = JsonParser.parseReader(new InputStreamReader(
                StandInServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        trains = seed.getAsJsonArray("trains");
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Starts the server on this machine's loopback; port 0 takes a free one. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    /** The address the app is pointed at, e.g. http://127.0.0.1:40123 */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The test's own payment: pays the booking's total with that card. The app's own flow has no
     * way to reach this.
     */
    public synchronized void markPaid(String bookingNumber, String cardNumber) {
        Booking booking = bookings.get(bookingNumber);
        JsonObject payment = new JsonObject();
        payment.addProperty("amount", booking.total());
        payment.addProperty("details", "**** " + cardNumber.substring(cardNumber.length() - 4));
        payment.addProperty("payment_type", "card");
        payment.addProperty("payment_date", LocalDateTime.now().format(TIME));
        booking.payments.add(payment);
        booking.card = cardNumber;
    }

    /** The taxi orders received, as the app sent them. */
    public List<JsonObject> taxiOrders() {
        return taxiOrders;
    }

    // ---- routing

    private interface Route {
        Reply answer(Matcher path, Map<String, String> query, String body) throws Exception;
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Reply json(int status, Object json) {
            return new Reply(status, "application/json; charset=utf-8",
                    new Gson().toJson(json).getBytes(StandardCharsets.UTF_8));
        }
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();

    private void registerRoutes() {
        routes.put("GET /v2/stations", (p, q, b) -> ok("stations", seed.get("stations")));
        routes.put("GET /v2/trips", (p, q, b) -> trips(q));
        routes.put("GET /v2/trips/(\\d+)", (p, q, b) -> ok("outbound",
                leg(trip(p.group(1)), longOf(q, "outbound_wagon_type_id"))));
        routes.put("GET /v2/roundtrips/outbound/(\\d+)/inbound/(\\d+)", (p, q, b) -> ok(
                "outbound", leg(trip(p.group(1)), longOf(q, "outbound_wagon_type_id")),
                "inbound", leg(trip(p.group(2)), longOf(q, "inbound_wagon_type_id"))));
        routes.put("GET /v2/trips/(\\d+)/price_summary", (p, q, b) -> ok(
                "outbound", summary(trip(p.group(1))), "price_formation", seed.get("price_formation")));
        routes.put("GET /v2/roundtrips/outbound/(\\d+)/inbound/(\\d+)/price_summary", (p, q, b) -> ok(
                "outbound", summary(trip(p.group(1))), "inbound", summary(trip(p.group(2))),
                "price_formation", seed.get("price_formation")));
        routes.put("POST /v2/bookings", (p, q, b) -> book(JsonParser.parseString(b).getAsJsonObject()));
        routes.put("GET /v2/bookings/(\\w+)", (p, q, b) -> booking(p.group(1)));
        routes.put("GET /pay/(\\w+)", (p, q, b) -> paymentPage(p.group(1)));
        routes.put("GET /layout/(\\d+)\\.svg", (p, q, b) -> seatMap(Long.parseLong(p.group(1))));
        routes.put("GET /qr/(\\w+)/(\\d+)\\.png", (p, q, b) -> qrCode(p.group(1), Integer.parseInt(p.group(2))));
        routes.put("GET /pdf/(\\w+)/(\\d+)\\.pdf", (p, q, b) -> ticketPdf(p.group(1), Integer.parseInt(p.group(2))));
        routes.put("POST /tools/find_booking.php", (p, q, b) -> {
            Map<String, String> form = form(b);
            return findBookings(form.get("pan"), form.get("departure_date"));
        });
        routes.put("POST /api/services/request-order/([^/]+)", (p, q, b) -> orderTaxi(b));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Reply reply = null;
        try {
            for (Map.Entry<String, Route> route : routes.entrySet()) {
                Matcher m = Pattern.compile(route.getKey()).matcher(method + " " + path);
                if (m.matches()) {
                    synchronized (this) {
                        reply = route.getValue().answer(m, query, body);
                    }
                    break;
                }
            }
            if (reply == null) reply = notFound();
        } catch (Exception e) {
            reply = Reply.json(400, failure(String.valueOf(e)));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    /** The pairs of a query string or a form body (a=1&b=2). */
    private static Map<String, String> form(String raw) {
        Map<String, String> pairs = new HashMap<>();
        if (raw == null || raw.isEmpty()) return pairs;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            pairs.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return pairs;
    }

    /** {"success": true, "data": {key: value, ...}} */
    private static Reply ok(Object... keysAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) data.put((String) keysAndValues[i], keysAndValues[i + 1]);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("success", true);
        json.put("data", data);
        return Reply.json(200, json);
    }

    private static Map<String, Object> failure(String message) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("success", false);
        json.put("message", message);
        return json;
    }

    private static Reply notFound() {
        return Reply.json(404, failure("Not found"));
    }

    private static long longOf(Map<String, String> query, String key) {
        return Long.parseLong(query.get(key));
    }

    // ---- the timetable

    /** One train's run on one day; its id is yyyyMMdd * 100 + the train's index in seed.json. */
    private final class Trip {
        final long id;
        final JsonObject train;
        final LocalDateTime departure;
        final LocalDateTime arrival;

        Trip(LocalDate day, int index) {
            id = Long.parseLong(day.format(DAY)) * 100 + index;
            train = trains.get(index).getAsJsonObject();
            departure = day.atTime(LocalTime.parse(train.get("departure").getAsString()));
            arrival = departure.plusMinutes(train.get("minutes").getAsLong());
        }

        String station(String key) {
            for (JsonElement s : seed.getAsJsonArray("stations")) {
                if (s.getAsJsonObject().get("id").getAsLong() == train.get(key).getAsLong()) {
                    return s.getAsJsonObject().get("title_ru").getAsString();
                }
            }
            throw new IllegalStateException("no station " + train.get(key));
        }

        /** Wagon numbers (1-based) of this wagon type. */
        List<Integer> wagonsOf(long type) {
            List<Integer> numbers = new ArrayList<>();
            JsonArray wagons = train.getAsJsonArray("wagons");
            for (int i = 0; i < wagons.size(); i++) if (wagons.get(i).getAsLong() == type) numbers.add(i + 1);
            return numbers;
        }

        long wagonId(int number) {
            return id * 10 + number;
        }

        int seatsOf(long type) {
            return seed.getAsJsonObject("wagon_types").getAsJsonObject(String.valueOf(type)).get("seats").getAsInt();
        }

        int freeSeats(long type) {
            int free = 0;
            for (int wagon : wagonsOf(type)) {
                for (int seat = 1; seat <= seatsOf(type); seat++) {
                    if (!heldSeats.containsKey(wagonId(wagon) * 100 + seat)) free++;
                }
            }
            return free;
        }

        double price(long type, String tariff) {
            return train.getAsJsonObject("prices").getAsJsonObject(String.valueOf(type)).get(tariff).getAsDouble();
        }

        /** The fields a journey carries everywhere. */
        Map<String, Object> journey() {
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("id", id);
            j.put("train_run_number", train.get("number").getAsString());
            j.put("source", station("source"));
            j.put("destination", station("destination"));
            j.put("departure_time", departure.format(TIME));
            j.put("arrival_time", arrival.format(TIME));
            j.put("travel_time", train.get("minutes").getAsLong());
            j.put("distance", train.get("distance").getAsLong());
            j.put("service_type_id", seed.getAsJsonObject("service_type").get("id").getAsLong());
            j.put("service_type_title", seed.getAsJsonObject("service_type").get("title").getAsString());
            return j;
        }
    }

    private Trip trip(String id) {
        long tripId = Long.parseLong(id);
        return new Trip(LocalDate.parse(String.valueOf(tripId / 100), DAY), (int) (tripId % 100));
    }

    private static String wagonTypeTitle(JsonObject seed, long type) {
        return seed.getAsJsonObject("wagon_types").getAsJsonObject(String.valueOf(type)).get("title").getAsString();
    }

    /** GET /v2/trips: the day's runs between the two stations, in departure order. */
    private Reply trips(Map<String, String> q) {
        String[] ymd = q.get("date").split("-");
        LocalDate day = LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        int passengers = Integer.parseInt(q.get("adult")) + Integer.parseInt(q.get("child"));
        List<Trip> found = new ArrayList<>();
        for (int i = 0; i < trains.size(); i++) {
            JsonObject train = trains.get(i).getAsJsonObject();
            if (train.get("source").getAsString().equals(q.get("source"))
                    && train.get("destination").getAsString().equals(q.get("destination"))) {
                found.add(new Trip(day, i));
            }
        }
        found.sort((a, b) -> a.departure.compareTo(b.departure));
        List<Map<String, Object>> result = new ArrayList<>();
        for (Trip trip : found) {
            Map<String, Object> t = trip.journey();
            t.remove("train_run_number");
            t.remove("service_type_id");
            t.remove("service_type_title");
            List<Map<String, Object>> types = new ArrayList<>();
            for (String type : trip.train.getAsJsonObject("prices").keySet()) {
                long typeId = Long.parseLong(type);
                Map<String, Object> w = new LinkedHashMap<>();
                w.put("wagon_type_id", typeId);
                w.put("wagon_type_title", wagonTypeTitle(seed, typeId));
                w.put("has_seats", trip.freeSeats(typeId) >= passengers);
                w.put("price", trip.price(typeId, "adult"));
                types.add(w);
            }
            t.put("wagon_types", types);
            t.put("journeys", List.of(trip.journey()));
            result.add(t);
        }
        return ok("trips", result);
    }

    /** One leg of GET /v2/trips/{id} and the round trip: the journey with its wagons of one type. */
    private Map<String, Object> leg(Trip trip, long type) {
        List<Map<String, Object>> wagons = new ArrayList<>();
        for (int number : trip.wagonsOf(type)) {
            Map<String, Object> w = new LinkedHashMap<>();
            long wagonId = trip.wagonId(number);
            w.put("id", wagonId);
            w.put("number", number);
            w.put("wagon_type_id", type);
            w.put("wagon_type_title", wagonTypeTitle(seed, type));
            w.put("layout_map", url + "/layout/" + wagonId + ".svg");
            List<Map<String, Object>> seats = new ArrayList<>();
            for (int seat = 1; seat <= trip.seatsOf(type); seat++) {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("id", wagonId * 100 + seat);
                s.put("label", String.valueOf(seat));
                s.put("available", !heldSeats.containsKey(wagonId * 100 + seat));
                seats.add(s);
            }
            w.put("seats", seats);
            wagons.add(w);
        }
        Map<String, Object> journey = trip.journey();
        journey.put("train_wagons", wagons);
        Map<String, Object> leg = new LinkedHashMap<>();
        leg.put("trip_id", trip.id);
        leg.put("journeys", List.of(journey));
        return leg;
    }

    /** A leg of the price summary: route, times and the fares of each wagon type. */
    private Map<String, Object> summary(Trip trip) {
        Map<String, Object> journey = trip.journey();
        List<Map<String, Object>> prices = new ArrayList<>();
        for (String type : trip.train.getAsJsonObject("prices").keySet()) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("wagon_type_id", Long.parseLong(type));
            p.put("wagon_type_title", wagonTypeTitle(seed, Long.parseLong(type)));
            p.put("adult", trip.price(Long.parseLong(type), "adult"));
            p.put("child", trip.price(Long.parseLong(type), "child"));
            prices.add(p);
        }
        journey.put("prices", prices);
        Map<String, Object> leg = new LinkedHashMap<>();
        for (String key : new String[]{"source", "destination", "distance", "travel_time"}) leg.put(key, journey.get(key));
        leg.put("journeys", List.of(journey));
        return leg;
    }

    // ---- bookings

    private static final class Leg {
        Trip trip;
        long wagonType;
        final List<Long> seats = new ArrayList<>();
    }

    private final class Booking {
        String number;
        LocalDateTime created;
        JsonObject contact;
        JsonArray passengers;
        final List<Leg> legs = new ArrayList<>();
        boolean mediaWifi;
        String beddingType;
        final List<JsonObject> payments = new ArrayList<>();
        String card;

        /** The price formation of one passenger's ticket on one leg; its amounts add up to the total. */
        List<Map<String, Object>> priceFormation(Leg leg, int passenger) {
            List<Map<String, Object>> lines = new ArrayList<>();
            String tariff = passengers.get(passenger).getAsJsonObject().get("tariff").getAsString();
            lines.add(line("Тариф", leg.trip.price(leg.wagonType, "child".equals(tariff) ? "child" : "adult")));
            for (JsonElement e : seed.getAsJsonArray("price_formation")) {
                JsonObject fee = e.getAsJsonObject();
                JsonObject charged = fee;
                if (fee.has("replaceable_with")) {
                    for (JsonElement r : fee.getAsJsonArray("replaceable_with")) {
                        if (r.getAsJsonObject().get("key").getAsString().equals(beddingType)) charged = r.getAsJsonObject();
                    }
                }
                // Fees per booking are charged once, on the first passenger's first ticket.
                boolean perPerson = fee.get("per_person").getAsBoolean();
                lines.add(line(charged.get("title").getAsString(),
                        perPerson || passenger == 0 && leg == legs.get(0) ? charged.get("amount").getAsDouble() : 0.0));
            }
            lines.add(line("Медиа / Wi-Fi", mediaWifi ? seed.get("media_wifi").getAsDouble() : 0.0));
            return lines;
        }

        double total() {
            double total = 0;
            for (Leg leg : legs) {
                for (int p = 0; p < passengers.size(); p++) {
                    for (Map<String, Object> line : priceFormation(leg, p)) total += (Double) line.get("amount");
                }
            }
            return total;
        }
    }

    private static Map<String, Object> line(String title, double amount) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("title", title);
        line.put("amount", amount);
        return line;
    }

    /** POST /v2/bookings: holds the chosen seats, if all are free, for a new booking. */
    private Reply book(JsonObject body) {
        Booking booking = new Booking();
        booking.passengers = body.getAsJsonArray("passengers");
        booking.contact = body.getAsJsonObject("contact");
        booking.mediaWifi = body.has("has_media_wifi") && body.get("has_media_wifi").getAsBoolean();
        booking.beddingType = body.has("bedding_type") && !body.get("bedding_type").isJsonNull()
                ? body.get("bedding_type").getAsString() : null;
        for (String direction : new String[]{"outbound", "inbound"}) {
            if (!body.has(direction)) continue;
            JsonObject journey = body.getAsJsonObject(direction).getAsJsonArray("selected_journeys").get(0).getAsJsonObject();
            Leg leg = new Leg();
            leg.trip = trip(journey.get("id").getAsString());
            for (JsonElement s : journey.getAsJsonArray("seats")) {
                long seat = s.getAsJsonObject().get("id").getAsLong();
                long wagonId = s.getAsJsonObject().get("train_wagon_id").getAsLong();
                int wagonNumber = (int) (wagonId - leg.trip.id * 10);
                if (seat / 100 != wagonId || wagonNumber < 1 || wagonNumber > leg.trip.train.getAsJsonArray("wagons").size()) {
                    return Reply.json(200, failure("Unknown seat " + seat));
                }
                if (heldSeats.containsKey(seat) || leg.seats.contains(seat)) {
                    return Reply.json(200, failure("Seat " + seat + " is not available"));
                }
                leg.wagonType = leg.trip.train.getAsJsonArray("wagons").get(wagonNumber - 1).getAsLong();
                leg.seats.add(seat);
            }
            if (leg.seats.size() != booking.passengers.size()) {
                return Reply.json(200, failure("One seat per passenger is needed"));
            }
            booking.legs.add(leg);
        }
        booking.number = String.valueOf(nextBookingNumber++);
        booking.created = LocalDateTime.now();
        for (Leg leg : booking.legs) for (long seat : leg.seats) heldSeats.put(seat, booking.number);
        bookings.put(booking.number, booking);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("booking_number", booking.number);
        answer.put("formUrl", url + "/pay/" + booking.number);
        return ok("booking", answer);
    }

    /** GET /v2/bookings/{booking_number} */
    private Reply booking(String number) {
        Booking booking = bookings.get(number);
        if (booking == null) return notFound();
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("booking_number", booking.number);
        b.put("main_contact", booking.contact.get("main_contact").getAsString());
        b.put("phone", booking.contact.get("mobile").getAsString());
        b.put("email", booking.contact.get("email").getAsString());
        b.put("total_price", booking.total());
        b.put("expire_time", booking.created.plusMinutes(seed.get("payment_minutes").getAsLong()).format(TIME));
        List<Map<String, Object>> tickets = new ArrayList<>();
        for (int p = 0; p < booking.passengers.size(); p++) {
            JsonObject passenger = booking.passengers.get(p).getAsJsonObject();
            Map<String, Object> ticket = new LinkedHashMap<>();
            ticket.put("qr_code", url + "/qr/" + number + "/" + p + ".png");
            ticket.put("pdf_url", url + "/pdf/" + number + "/" + p + ".pdf");
            Map<String, Object> who = new LinkedHashMap<>();
            for (String key : new String[]{"name", "surname", "identity_number"}) who.put(key, passenger.get(key).getAsString());
            ticket.put("passenger", who);
            List<Map<String, Object>> pnrs = new ArrayList<>();
            for (Leg leg : booking.legs) {
                long seat = leg.seats.get(p);
                Map<String, Object> pnr = leg.trip.journey();
                pnr.remove("id");
                pnr.put("id", seat);
                pnr.put("ticket_number", number + "-" + (pnrs.size() + 1) + "-" + (p + 1));
                pnr.put("status", booking.payments.isEmpty() ? AWAITING_PAYMENT : PAID);
                pnr.put("return_ticket", 0);
                pnr.put("wagon_type_title", wagonTypeTitle(seed, leg.wagonType));
                pnr.put("wagon_number", seat / 100 - leg.trip.id * 10);
                pnr.put("seat_label", String.valueOf(seat % 100));
                pnr.put("price_formation", booking.priceFormation(leg, p));
                pnrs.add(pnr);
            }
            ticket.put("pnrs", pnrs);
            tickets.add(ticket);
        }
        b.put("tickets", tickets);
        b.put("payments", booking.payments);
        return ok("booking", b);
    }

    /** The billing stand-in's page. */
    private Reply paymentPage(String number) {
        Booking booking = bookings.get(number);
        if (booking == null) return new Reply(404, "text/html; charset=utf-8", new byte[0]);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Оплата</title></head><body>"
                + "<h1>Оплата бронирования " + number + "</h1>"
                + "<p>Сумма: " + booking.total() + " м.</p>"
                + "<p>" + (booking.payments.isEmpty() ? "Не оплачено." : "Оплачено.") + "</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** POST /tools/find_booking.php, form body pan and departure_date: the paid bookings of that card whose trip leaves that day. */
    private Reply findBookings(String pan, String departureDate) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Booking booking : bookings.values()) {
            Trip outbound = booking.legs.get(0).trip;
            if (pan.equals(booking.card) && outbound.departure.toLocalDate().toString().equals(departureDate)) {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("booking_number", booking.number);
                b.put("source", outbound.station("source"));
                b.put("destination", outbound.station("destination"));
                found.add(b);
            }
        }
        return found.isEmpty() ? Reply.json(200, failure("No bookings")) : ok("bookings", found);
    }

    /** POST /api/services/request-order/{token}: keeps a complete order. */
    private Reply orderTaxi(String body) {
        JsonObject order = JsonParser.parseString(body).getAsJsonObject();
        for (String key : new String[]{"first_name", "last_name", "phone", "pre_order_time"}) {
            if (!order.has(key)) return Reply.json(400, failure("Missing " + key));
        }
        taxiOrders.add(order);
        return Reply.json(200, Map.of("success", true));
    }

    // ---- files

    /** A wagon's seat map: per seat a rect with id = its label and a text "t" + label. */
    private Reply seatMap(long wagonId) {
        Trip trip = trip(String.valueOf(wagonId / 10));
        int number = (int) (wagonId % 10);
        long type = trip.train.getAsJsonArray("wagons").get(number - 1).getAsLong();
        int seats = trip.seatsOf(type);
        int columns = seats / 4;
        StringBuilder svg = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"")
                .append(columns * 36 + 6).append("\" height=\"150\" viewBox=\"0 0 ")
                .append(columns * 36 + 6).append(" 150\"><rect x=\"0\" y=\"0\" width=\"")
                .append(columns * 36 + 6).append("\" height=\"150\" fill=\"#FFFFFF\" stroke=\"#9E9E9E\"/>");
        for (int seat = 1; seat <= seats; seat++) {
            int x = 6 + (seat - 1) / 4 * 36;
            int y = 6 + (seat - 1) % 4 * 36;
            svg.append("<g><rect id=\"").append(seat).append("\" x=\"").append(x).append("\" y=\"").append(y)
                    .append("\" width=\"30\" height=\"30\" rx=\"4\" fill=\"#E0F2F1\" stroke=\"#0B6E4F\"/>")
                    .append("<text id=\"t").append(seat).append("\" x=\"").append(x + 15).append("\" y=\"").append(y + 20)
                    .append("\" font-size=\"12\" text-anchor=\"middle\" fill=\"#1B1B1F\">").append(seat).append("</text></g>");
        }
        svg.append("</svg>");
        return new Reply(200, "image/svg+xml", svg.toString().getBytes(StandardCharsets.UTF_8));
    }

    private Reply qrCode(String number, int passenger) throws WriterException, IOException {
        if (!bookings.containsKey(number)) return notFound();
        BitMatrix matrix = new QRCodeWriter().encode(number + "-" + (passenger + 1), BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Reply(200, "image/png", png.toByteArray());
    }

    /** The ticket as a one-page PDF (plain text, Latin letters). */
    private Reply ticketPdf(String number, int passenger) {
        Booking booking = bookings.get(number);
        if (booking == null) return notFound();
        JsonObject who = booking.passengers.get(passenger).getAsJsonObject();
        List<String> lines = new ArrayList<>();
        lines.add("Booking " + number + ", ticket " + (passenger + 1));
        lines.add("Passenger: " + who.get("name").getAsString() + " " + who.get("surname").getAsString()
                + ", " + who.get("identity_number").getAsString());
        for (Leg leg : booking.legs) {
            long seat = leg.seats.get(passenger);
            lines.add("Train " + leg.trip.train.get("number").getAsString() + ", departs " + leg.trip.departure.format(TIME)
                    + ", wagon " + (seat / 100 - leg.trip.id * 10) + ", seat " + seat % 100);
        }
        lines.add(booking.payments.isEmpty() ? "Not paid" : "Paid");
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 790 Td 18 TL");
        for (String line : lines) {
            String ascii = Normalizer.normalize(line, Normalizer.Form.NFD).replaceAll("\\p{M}", "")
                    .replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            text.append(" (").append(ascii).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return new Reply(200, "application/pdf", pdf.toString().getBytes(StandardCharsets.US_ASCII));
    }
}
