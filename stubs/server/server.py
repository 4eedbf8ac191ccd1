#!/usr/bin/env python3
"""Stand-in for the app's server, which is not part of the project.

Serves, on 127.0.0.1 only, the WebApi.Api paths the app calls, with the JSON keys of the app's
Responsemodel classes, and does the work in memory from seed.json beside this file (nothing is
saved). It reads the request payload ApiClient sends (query param `data` = base64(base64(JSON)))
and the `Authorization: Bearer <token>` header; it never checks `sal`/`sig`. E-mail codes are
printed on this console (mail stand-in). The licence check always refuses (status 400).

    python3 stubs/server/server.py 8080
"""
import base64
import datetime
import json
import os
import random
import secrets
import struct
import sys
import threading
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
BASE = "http://127.0.0.1:%d/" % PORT
with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "seed.json")) as f:
    SEED = json.loads(f.read().replace("{base}", BASE))

LOCK = threading.Lock()
USERS = {u["id"]: dict(u, p_token="", token=secrets.token_hex(8), from_refferal_id=None) for u in SEED["users"]}
TOKENS = {}        # access token -> user id
HISTORY = []       # coin history (HistoryResponse items)
REDEEMS = []       # reward history (RewardHistoryResponse items) with user_id
DONE = {}          # (user id, kind, item id) -> date: tasks, surveys, articles, videos, games credited once
DAILY = {}         # user id -> date of the last daily bonus
CODES = {}         # e-mail -> (code, "sign-up" | "password reset") sent by send_otp / reset-password
VERIFIED = {}      # e-mail -> purpose of the code it has checked
PROMOS = []        # promotions: AppsResponse / VideoResponse / WebResponse items with user_id, type
PROMO_DONE = []    # (promotion id, user id, date) completions, for promo_count / promo_report
TRANS = set()      # coin-store payment ids already credited


def now():
    return datetime.datetime.now().strftime("%Y-%m-%d %H:%M:%S")


def today():
    return datetime.date.today().isoformat()


def png(rgb=(200, 200, 200), size=8):
    """A tiny solid-colour PNG (placeholder for every image path)."""
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    raw = b"".join(b"\x00" + bytes(rgb) * size for _ in range(size))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


PNG = png()


def b64twice(text):
    return base64.b64encode(base64.b64encode(text.encode())).decode()


def ok(data="", **more):
    return dict(status=1, data=data, **more)


def no(data):
    return {"status": 0, "data": data, "info": data}


# ---------------------------------------------------------------- accounts and coins

def by_email(email):
    return next((u for u in USERS.values() if u["email"].lower() == (email or "").strip().lower()), None)


def new_user(name, email, password, kind, profile="", person=""):
    uid = str(max(int(i) for i in USERS) + 1)
    u = dict(id=uid, name=name or email.split("@")[0], email=email, password=password, phone="", type=kind,
             profile=profile, person=person, refferal_id="R%s%04d" % (uid, random.randint(0, 9999)), balance=0,
             p_token="", token=secrets.token_hex(8), from_refferal_id=None)
    USERS[uid] = u
    return u


def move(u, amount, kind, remarks, tran="credit", **ref):
    """Credits (or debits) the balance and records it in the coin history."""
    u["balance"] += amount if tran == "credit" else -amount
    HISTORY.append(dict(id=len(HISTORY) + 1, user_id=int(u["id"]), amount=str(amount), type=kind, tran_type=tran,
                        remarks=remarks, inserted_at=now(), remained_balance=str(u["balance"]), **ref))


def login_answer(u):
    """Login/GLogin answer: the key literals of Responsemodel/LoginResponse.java, values as CONTRACT says."""
    access = secrets.token_hex(16)
    TOKENS[access] = u["id"]
    inner = {k: u[k] for k in ("id", "name", "email", "phone", "token", "p_token", "balance", "refferal_id",
                               "from_refferal_id", "profile")}
    return {"Y21WemNHOXVjMlU9": 201, "YldWemMyRm5aUT09": "Welcome " + u["name"],
            "ZFhObGNnPT0=": b64twice(json.dumps(inner)), "WkdWMmFXTmxYMmxr": b64twice(access + u["token"])}


def refused(msg):
    return {"Y21WemNHOXVjMlU9": 0, "YldWemMyRm5aUT09": msg}


def login(c):
    p, u = c["p"], by_email(c["p"].get("data"))
    if u is None:
        return refused("No account with this e-mail")
    if p.get("Utype") == "gl":
        if u["type"] != "google" or u.get("person") != p.get("Uperson"):
            return refused("Google sign-in does not match this account")
    elif u["type"] != "email" or u["password"] != p.get("Upassword"):
        return refused("Wrong e-mail or password")
    return login_answer(u)


def glogin(c):
    p = c["p"]
    email = (p.get("uemail") or "").strip()
    if not email:
        return refused("No e-mail from Google")
    u = by_email(email)
    if u is None:
        u = new_user(p.get("uusername"), email, "", "google", p.get("uprofile") or "", p.get("uperson") or "")
        move(u, SEED["bonus"]["signup"], "signup", "Signup bonus")
    elif u["type"] != "google":
        return refused("This e-mail signs in with a password")
    u["person"] = p.get("uperson") or u.get("person")
    u["p_token"] = p.get("up_token") or u["p_token"]
    return login_answer(u)


def signup(c):
    p = c["p"]
    email, password = (p.get("uemail") or "").strip(), p.get("upassword") or ""
    if "@" not in email or not password:
        return {"status": 0, "data": "Enter name, e-mail and password"}
    if by_email(email):
        return {"status": 0, "data": "This e-mail is already registered"}
    if SEED["setting"]["email_verification"] and VERIFIED.get(email.lower()) != "sign-up":
        return {"status": 0, "data": "Verify your e-mail with the code first"}
    VERIFIED.pop(email.lower(), None)
    u = new_user(p.get("uname"), email, password, "email")
    u["p_token"] = p.get("up_token") or ""
    move(u, SEED["bonus"]["signup"], "signup", "Signup bonus")
    return {"status": 201, "data": "Account created, log in now"}


def send_code(email, why):
    code = "%06d" % random.randint(0, 999999)
    CODES[email.lower()] = (code, why)
    VERIFIED.pop(email.lower(), None)
    print("[mail] %s code for %s: %s" % (why, email, code), flush=True)
    return {"status": 201, "data": "Code sent to " + email}


def send_otp(c):
    email = c["q"].get("email", "").strip()
    if "@" not in email:
        return {"status": 0, "data": "Enter a valid e-mail"}
    if by_email(email):
        return {"status": 0, "data": "This e-mail is already registered"}
    return send_code(email, "sign-up")


def verify_otp(c):
    email, otp = c["q"].get("email", "").strip().lower(), c["q"].get("otp", "").strip()
    if otp and CODES.get(email, ("",))[0] == otp:
        VERIFIED[email] = CODES.pop(email)[1]
        return {"status": 201, "data": "Code verified"}
    return {"status": 0, "data": "Wrong code"}


def reset_password(c):
    email = c["q"].get("email", "").strip()
    u = by_email(email)
    if u is None or u["type"] != "email":
        return {"status": 0, "data": "No account with this e-mail"}
    return send_code(email, "password reset")


def update_password(c):
    email, password = c["q"].get("email", "").strip(), c["q"].get("password", "")
    u = by_email(email)
    if u is None or VERIFIED.get(email.lower()) != "password reset":
        return {"status": 0, "data": "Verify the code sent to your e-mail first"}
    if len(password) < 4:
        return {"status": 0, "data": "Password too short"}
    u["password"] = password
    VERIFIED.pop(email.lower())
    return {"status": 201, "data": "Password changed, log in now"}


def update_ptoken(c):
    c["u"]["p_token"] = c["q"].get("p_token", "")
    return ok("Token saved")


def check(c):
    return {"status": 400, "data": "Refused"}


def user_coin(c):
    return ok(str(c["u"]["balance"]), balance=c["u"]["balance"])


def credit_daily(c):
    u = c["u"]
    if DAILY.get(u["id"]) == today():
        return no("Daily bonus already collected today, come back tomorrow")
    DAILY[u["id"]] = today()
    amount = SEED["bonus"]["daily"]
    move(u, amount, "daily", "Daily bonus")
    return ok("You got %d coins" % amount, balance=u["balance"])


def collect_bonus(c):
    u, code = c["u"], c["q"].get("from_refer", "").strip()
    if u["from_refferal_id"]:
        return no("Referral bonus already collected")
    ref = next((x for x in USERS.values() if x["refferal_id"].lower() == code.lower()), None) if code else None
    if ref is None or ref is u:
        return no("Invalid refer code")
    u["from_refferal_id"] = ref["refferal_id"]
    move(u, SEED["bonus"]["refer_user"], "refer", "Referral bonus")
    move(ref, SEED["bonus"]["refer_referrer"], "refer", "Invited " + u["name"])
    return {"status": 201, "data": "You got %d coins" % SEED["bonus"]["refer_user"], "balance": u["balance"]}


# ---------------------------------------------------------------- earning

PROMO_KIND = {"app": "apps", "web": "web", "video": "videos"}


def items(kind, u):
    """Seed items of a kind plus the other users' running promotions of that kind."""
    promo = [p for p in PROMOS if PROMO_KIND[p["type"]] == kind and p["user_id"] != u["id"] and p["status"] == 0]
    return SEED[kind] + promo


def open_items(kind, u):
    return [dict(i, status=0) for i in items(kind, u) if (u["id"], kind, i["id"]) not in DONE]


def take_once(kind, what, c):
    """The item of a kind (seed or running promotion) that the request names, marked done for its user
    (item, None); or (None, the refusal) when it is unknown or done already."""
    u, tid = c["u"], c["p"].get("tid", "")
    item = next((i for i in items(kind, u) if i["id"] == tid), None)
    if item is None:
        return None, no("Unknown " + what)
    if (u["id"], kind, tid) in DONE:
        return None, no("You have already completed this " + what)
    DONE[(u["id"], kind, tid)] = today()
    return item, None


def credit_once(kind, points_key, what, ref, c):
    """Credits an item of the seed (or a running promotion) once per user; ref names its history key."""
    item, refusal = take_once(kind, what, c)
    if refusal:
        return refusal
    u, tid = c["u"], item["id"]
    amount = int(item.get(points_key) or 0)
    title = item.get("title") or item.get("app_name")
    move(u, amount, what, "%s: %s" % (what.capitalize(), title), **{ref: tid})
    promo = next((p for p in PROMOS if p["id"] == tid), None)
    if promo:
        PROMO_DONE.append((tid, u["id"], today()))
        if sum(1 for d in PROMO_DONE if d[0] == tid) >= promo["task_limit"]:
            promo["status"] = 1
    return ok("You got %d coins" % amount, balance=u["balance"], info="You got %d coins" % amount)


def survey_request(c):
    """A finished survey is sent for approval once per user: no coins are credited."""
    refusal = take_once("surveys", "survey", c)[1]
    return refusal or ok("Your survey is sent for approval", info="Your survey is sent for approval")


def list_of(kind):
    def answer(c):
        data = open_items(kind, c["u"])
        return ok(data) if data else {"status": 0, "data": []}
    return answer


def games(c):
    return dict(SEED["games"], status=1)


def credit_game(c):
    u, tid = c["u"], c["p"].get("tid", "")
    game = next((g for g in SEED["games"]["data"] if g["id"] == tid), None)
    if game is None:
        return no("Unknown game")
    if (u["id"], "game", tid) in DONE:
        return no("You have already got the coins for this game")
    DONE[(u["id"], "game", tid)] = today()
    move(u, int(game["point"]), "game", "Game: " + game["title"], game=tid)
    return ok("You got %s coins" % game["point"], balance=u["balance"])


def quizcat(c):
    return dict(SEED["quizcat"], status=1)


def quiz(c):
    questions = SEED["quiz"].get(c["p"].get("tid", ""), [])
    return {"message": "" if questions else "No questions in this category yet", "data": questions}


def credit_quiz(c):
    u = c["u"]
    try:
        amount, total = int(c["p"].get("tid") or 0), int(c["p"].get("data") or 0)
    except ValueError:
        return no("Bad quiz result")
    top = max(int(q["coin"]) for qs in SEED["quiz"].values() for q in qs)
    if amount <= 0 or amount > total * top:
        return no("No coins won in this quiz")
    DONE[(u["id"], "quiz", now())] = today()
    move(u, amount, "quiz", "Quiz reward", quiz=str(total))
    return ok("You got %d coins" % amount, balance=u["balance"])


def quiz_half(c):
    u, kind = c["u"], c["p"].get("tid")
    cost = SEED["quizcat"]["quiz_skip"] if kind == "1" else SEED["quizcat"]["lifeline"]
    if u["balance"] < cost:
        return no("Not enough coins")
    move(u, cost, "quiz", "Quiz skip" if kind == "1" else "Quiz 50-50", tran="debit")
    return ok("%d coins used" % cost, balance=u["balance"])


def check_spin(c):
    kind = "spin" if c["path"].endswith("spin") else "scratch"
    used = sum(1 for k, d in DONE.items() if k[0] == c["u"]["id"] and k[1] == kind and d == today())
    return ok(str(SEED["bonus"][kind + "_limit"] - used))


def credit_spin(c):
    u, kind = c["u"], "spin" if c["path"].endswith("spin") else "scratch"
    limit = SEED["bonus"][kind + "_limit"]
    used = sum(1 for k, d in DONE.items() if k[0] == u["id"] and k[1] == kind and d == today())
    amount = c["p"].get("tid", "")
    if used >= limit:
        return {"status": 0, "data": "No %s left today" % kind, "limit": "0", "balance": u["balance"]}
    if amount not in SEED["setting"]["spin"][0].values():
        return {"status": 0, "data": "Invalid %s" % kind, "limit": str(limit - used), "balance": u["balance"]}
    DONE[(u["id"], kind, now())] = today()
    move(u, int(amount), kind, kind.capitalize(), spinhit=amount)
    return {"status": 1, "data": "You got %s coins" % amount, "limit": str(limit - used - 1), "balance": u["balance"]}


def daily_mission(c):
    u = c["u"]

    def count(mission, kind):
        n = sum(1 for k, d in DONE.items() if k[0] == u["id"] and k[1] == kind and d == today())
        return "%d/%d" % (min(n, SEED["missions"][mission]), SEED["missions"][mission])
    kinds = {"video": "videos", "web": "web", "app": "apps", "game": "game", "survey": "surveys", "quiz": "quiz",
             "spin": "spin", "scratch": "scratch"}
    data = {m: count(m, k) for m, k in kinds.items()}
    data["dailybonus"] = 1 if DAILY.get(u["id"]) == today() else 0
    return ok(data)


def offers_api(c):
    """Raw offer-wall answer for ApiOffers (keys named in the wall's data in seed.json)."""
    return {"offers": SEED["offers_api"].get(c["path"].rsplit("/", 1)[-1], [])}


# ---------------------------------------------------------------- spending

def reward_categories(c):
    return ok(SEED["reward_categories"])


def rewards_by_id(c):
    data = [r for r in SEED["rewards"] if str(r["cat"]) == c["p"].get("tid")]
    return ok(data) if data else {"status": 0, "data": []}


def redeem(c):
    u = c["u"]
    reward = next((r for r in SEED["rewards"] if r["id"] == c["p"].get("tid")), None)
    detail = (c["p"].get("data") or "").strip()
    if reward is None or not detail:
        return no("Choose a reward and enter your detail")
    cost = int(reward["points"])
    if u["balance"] < cost:
        return no("Not enough coins for this reward")
    move(u, cost, "reward", "Redeem: " + reward["title"], tran="debit")
    REDEEMS.append(dict(user_id=u["id"], type=reward["title"], amount=str(cost), date=now(), status="Pending",
                        remarks="Sent to " + detail, updated_at=now()))
    return ok("Your request for %s is submitted" % reward["title"], balance=u["balance"])


def reward_history(c):
    return ok([{k: v for k, v in r.items() if k != "user_id"} for r in reversed(REDEEMS) if r["user_id"] == c["u"]["id"]])


def history(c):
    uid = int(c["u"]["id"])
    return ok([h for h in reversed(HISTORY) if h["user_id"] == uid])


def coinstore(c):
    return dict(SEED["coinstore"], status=1)


def update_trans(c):
    u, p = c["u"], c["p"]
    pack = next((s for s in SEED["coinstore"]["data"] if str(s["id"]) == p.get("user_id")), None)
    if pack is None or p.get("status") != "Success" or not p.get("trid"):
        return no("Payment not accepted")
    if p["trid"] in TRANS:
        return no("This payment is already credited")
    TRANS.add(p["trid"])
    move(u, int(pack["coin"]), "purchase", "Bought %s (%s)" % (pack["title"], p.get("pwith", "")))
    return ok("%s coins added" % pack["coin"], balance=u["balance"])


def promoinfo(c):
    return dict(SEED["promoinfo"], status=1, usebal=c["u"]["balance"])


def appinfo(c):
    url, kind = c["q"].get("url", "").strip(), c["q"].get("type", "")
    if kind not in PROMO_KIND or not url or " " in url:
        return {"status": 0}
    name = url.rstrip("/").split("id=")[-1].split("/")[-1].split("?")[0]
    name = name.split(".")[-1] if kind == "app" else name
    return {"status": 1, "appname": name.replace("-", " ").replace("_", " ") or url, "appicon": BASE + "images/promo.png"}


def create_promo(c):
    u, q = c["u"], c["q"]
    kind = q.get("type", "")
    if kind not in PROMO_KIND or not q.get("url") or not q.get("title"):
        return no("Look up the link first")
    try:
        limit = int(q.get("limit", ""))
    except ValueError:
        return no("Enter how many")
    if limit <= 0 or limit > int(SEED["promoinfo"]["max_promote"]):
        return no("Limit must be 1 to " + SEED["promoinfo"]["max_promote"])
    unit = int(SEED["promoinfo"]["app_promotecoin" if kind == "app" else "video_promotecoin"])
    cost = limit * unit
    if u["balance"] < cost:
        return no("Not enough coins: %d needed" % cost)
    pid = str(9001 + len(PROMOS))
    item = dict(id=pid, user_id=u["id"], type=kind, task_limit=limit, status=0, inserted_at=now())
    if kind == "app":
        item.update(app_name=q["title"], details="Install " + q["title"], points=str(unit // 2), image=q.get("thumb", ""),
                    url=q["url"].split("id=")[-1], appurl=q["url"])
    else:
        item.update(title=q["title"], url=q["url"], thumb=q.get("thumb", ""), point=str(unit // 2), timer=30)
    PROMOS.append(item)
    move(u, cost, "promoted", "Promotion: " + q["title"], tran="debit")
    return ok("Promotion created for %d coins" % cost, balance=u["balance"])


def my_promos(kind):
    return lambda c: ok([p for p in reversed(PROMOS) if p["user_id"] == c["u"]["id"] and p["type"] == kind])


def promo_count(c):
    pid = c["p"].get("tid", "")
    return {"status": sum(1 for d in PROMO_DONE if d[0] == pid), "data": c["p"].get("data", "")}


def promo_report(c):
    pid, kind = c["q"].get("id", ""), c["q"].get("type", "")
    days = {}
    for d in PROMO_DONE:
        if d[0] == pid:
            days[d[2]] = days.get(d[2], 0) + 1
    num = int(pid) if pid.isdigit() else 0
    return {"status": 1, "data": [dict(total=str(n), inserted_at=day + " 00:00:00", video_id=num if kind == "video" else 0,
                                       task_id=num if kind == "app" else 0) for day, n in sorted(days.items())]}


# ---------------------------------------------------------------- plain lists

def leaderboard(c):
    top = sorted(USERS.values(), key=lambda u: -u["balance"])[:50]
    return ok([dict(name=u["name"], balance=u["balance"], profile=u["profile"], type=u["type"]) for u in top])


def faq(c):
    return {"status": 1, "data": SEED["faq"].get(c["path"].rsplit("/", 1)[-1], [])}


ROUTES = {  # path (no leading/trailing slash) -> (handler, needs a signed-in user)
    "api/v1/about": (lambda c: SEED["setting"], False),
    "api/v1/check": (check, False),
    "api/v1/login": (login, False),
    "api/v1/gloin": (glogin, False),
    "api/v1/signup": (signup, False),
    "api/v1/send_otp": (send_otp, False),
    "api/v1/verify-otp": (verify_otp, False),
    "api/v1/reset-password": (reset_password, False),
    "api/v1/update_password": (update_password, False),
    "api/v1/updatetoken": (update_ptoken, True),
    "api/v1/user_coin": (user_coin, True),
    "api/v1/credit_daily": (credit_daily, True),
    "api/v1/collect_bonus": (collect_bonus, True),
    "api/v1/Homebanner": (lambda c: ok(SEED["banners"]), False),
    "api/v1/promotion_banner": (lambda c: ok(SEED["promotion_banner"]), False),
    "api/v1/daily_mission": (daily_mission, True),
    "api/v1/fetch_offerwalls": (lambda c: ok(SEED["offerwalls"]), False),
    "api/v1/apps": (list_of("apps"), True),
    "api/v1/credit_app": (lambda c: credit_once("apps", "points", "task", "taskId", c), True),
    "api/v1/surveys": (list_of("surveys"), True),
    "api/v1/credit_survey": (survey_request, True),
    "api/v1/web": (list_of("web"), True),
    "api/v1/credit_web": (lambda c: credit_once("web", "point", "article", "webId", c), True),
    "api/v1/video": (list_of("videos"), True),
    "api/v1/credit_video": (lambda c: credit_once("videos", "point", "video", "video_id", c), True),
    "api/v1/games": (games, False),
    "api/v1/credit_game": (credit_game, True),
    "api/v1/quizcat": (quizcat, False),
    "api/v1/quiz": (quiz, False),
    "api/v1/credit_quiz": (credit_quiz, True),
    "api/v1/cr_quiz_half": (quiz_half, True),
    "api/v1/checkspin": (check_spin, True),
    "api/v1/checkscratch": (check_spin, True),
    "api/v1/credit_spin": (credit_spin, True),
    "api/v1/credit_scratch": (credit_spin, True),
    "api/v1/rewards_by_category": (reward_categories, False),
    "api/v1/rewards_by_id": (rewards_by_id, False),
    "api/v1/reward-request": (redeem, True),
    "api/v1/rewards": (reward_history, True),
    "api/v1/history": (history, True),
    "api/v1/coinstores": (coinstore, False),
    "api/v1/update_trans": (update_trans, True),
    "api/v1/promoinfo": (promoinfo, True),
    "api/v1/appinfo": (appinfo, True),
    "api/v1/createPromo": (create_promo, True),
    "api/v1/promo_app": (my_promos("app"), True),
    "api/v1/promo_web": (my_promos("web"), True),
    "api/v1/promo_video": (my_promos("video"), True),
    "api/v1/promo_report": (promo_report, True),
    "api/v1/leaderboard": (leaderboard, False),
}
PREFIXES = {"api/v1/faq/": (faq, False), "api/v1/promo_count/": (promo_count, True),
            "api/v1/offers_api/": (offers_api, False)}


class Handler(BaseHTTPRequestHandler):
    def answer(self, code, body, kind="application/json"):
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def handle_any(self):
        url = urlsplit(self.path)
        path = url.path.strip("/")
        if path.startswith("images/"):
            return self.answer(200, PNG, "image/png")
        if path.startswith("pages/"):
            page = "<html><body><h1>%s</h1><p>Stand-in page.</p></body></html>" % path[6:]
            return self.answer(200, page.encode(), "text/html")
        route = ROUTES.get(path) or next((r for p, r in PREFIXES.items() if path.startswith(p)), None)
        if route is None:
            return self.answer(404, b'{"status":0,"data":"Not found"}')
        form = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode()  # form fields, e.g. a new password
        query = {k: v[0] for k, v in parse_qs(url.query + "&" + form, keep_blank_values=True).items()}
        try:  # the request payload: base64(base64(JSON)), newlines and '+' -> ' ' tolerated
            p = json.loads(base64.b64decode(base64.b64decode(query.get("data", "").replace(" ", "+"))))
        except ValueError:
            p = {}
        with LOCK:
            token = (self.headers.get("Authorization") or "").replace("Bearer", "").strip()
            u = USERS.get(TOKENS.get(token))
            handler, signed_in = route
            if signed_in and u is None:
                body = {"status": 0, "data": "Please log in again", "info": "Please log in again"}
            else:
                body = handler(dict(path=path, q=query, p=p, u=u))
        self.answer(200, json.dumps(body).encode())

    do_GET = do_POST = handle_any


if __name__ == "__main__":
    print("Server stand-in on %s (demo login: demo@example.com / demo123)" % BASE, flush=True)
    ThreadingHTTPServer(("127.0.0.1", PORT), Handler).serve_forever()
