#!/usr/bin/env python3
"""Stand-in for the app's JSON-RPC server, for runs and tests on this machine.

  python3 stubs/server.py PORT          serve on 127.0.0.1:PORT until stopped
  python3 stubs/server.py --wait PORT   return once something listens on PORT (30 s at most)

The app reaches it as its HTTP proxy (http.proxyHost=127.0.0.1, http.proxyPort=PORT), so request
lines carry the app's full URLs:
  POST .../json1/rpc?endpoint=Front&action=NAME   with the form fields that WebUntil puts
  GET  .../json1/rpc/NAME[/id[/id]]/page/size
Every reply is {"status": 1 or 0, "desc": text, "result": ...}. Records live in memory while it runs;
the areas come from areas.json beside this file.
"""
import json
import os
import re
import socket
import sys
import threading
import time
from datetime import datetime
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'areas.json'), encoding='utf-8') as f:
    AREAS = json.load(f)
# area id -> (name, id of its province)
AREA_INDEX = {}
for province in AREAS:
    AREA_INDEX[province['id']] = (province['constantName'], province['id'])
    for city in province['sons'] or []:
        AREA_INDEX[city['id']] = (city['constantName'], province['id'])

LOCK = threading.Lock()
USERS = []
TABLES = {'logis': [], 'truck': [], 'sell': [], 'buy': [], 'lease': [], 'comment': []}
NEXT_ID = [1]

WEIGHTS = [7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2]


class Refused(Exception):
    """Input that the server refuses; its text is the reply's desc."""


def valid_card(card):
    if re.fullmatch(r'\d{15}', card):
        return True
    if not re.fullmatch(r'\d{17}[0-9Xx]', card):
        return False
    total = sum(int(c) * w for c, w in zip(card, WEIGHTS))
    return card[17].upper() == '10X98765432'[total % 11]


def now():
    return datetime.now().strftime('%Y-%m-%d %H:%M:%S')


def need(form, *names):
    """The named fields, each of them required."""
    values = []
    for name in names:
        value = form.get(name, '').strip()
        if not value:
            raise Refused('缺少字段：' + name)
        values.append(value)
    return values


def number(text, name, kind=float):
    try:
        return kind(text)
    except ValueError:
        raise Refused('字段 %s 不是%s：%s' % (name, '整数' if kind is int else '数字', text))


def area(text):
    try:
        area_id = int(text)
    except ValueError:
        area_id = None
    if area_id not in AREA_INDEX:
        raise Refused('未知的地区：' + text)
    return area_id


def expiry(text):
    for pattern in ('%Y-%m-%d %H:%M:%S', '%Y-%m-%d'):
        try:
            return datetime.strptime(text, pattern).strftime('%Y-%m-%d %H:%M:%S')
        except ValueError:
            pass
    raise Refused('日期格式有误：' + text)


def user(user_id):
    for u in USERS:
        if str(u['id']) == str(user_id):
            return u
    raise Refused('用户不存在：' + str(user_id))


def record(table, record_id):
    for r in TABLES[table]:
        if str(r['id']) == str(record_id):
            return r
    raise Refused('记录不存在：' + str(record_id))


def new_id():
    NEXT_ID[0] += 1
    return NEXT_ID[0] - 1


# Each kind: table, the posted field names in the order of the record's own, and how to read them.
def logis_fields(form, names):
    title, from_id, to_id, contact, expire, weight = need(form, *names[:6])
    from_id, to_id = area(from_id), area(to_id)
    return {'title': title, 'fromAreaId': from_id, 'toAreaId': to_id, 'from': AREA_INDEX[from_id][0],
            'to': AREA_INDEX[to_id][0], 'fromArea': form.get(names[6], ''), 'toArea': form.get(names[7], ''),
            'sendContact': contact, 'expireTimeStr': expiry(expire), 'weight': weight}


def truck_fields(form, names):
    from_id, to_id, note, expire, lic, weight, contact, mobile = need(form, *names)
    from_id, to_id = area(from_id), area(to_id)
    return {'fromAreaId': from_id, 'toAreaId': to_id, 'from': AREA_INDEX[from_id][0], 'to': AREA_INDEX[to_id][0],
            'note': note, 'expireTimeStr': expiry(expire), 'licNum': lic, 'weight': weight,
            'contactName': contact, 'mobile': mobile}


def sell_fields(form, names):
    brand, engine, coach, mileage, length, price, contact, mobile = need(form, *names)
    return {'brand': brand, 'brandEngine': engine, 'coach': coach, 'mileage': mileage,
            'length': number(length, names[4], int), 'price': number(price, names[5]),
            'contact': contact, 'mobile': mobile}


def buy_fields(form, names):
    brand, coach, low, high, title, contact, mobile = need(form, *names)
    low, high = number(low, names[2], int), number(high, names[3], int)
    if low > high:
        raise Refused('最低价高于最高价')
    return {'brand': brand, 'coach': coach, 'minPrice': low, 'maxPrice': high, 'title': title,
            'contact': contact, 'mobile': mobile}


def lease_fields(form, names):
    brand, exhaust, yes, no, title, contact, mobile = need(form, *names)
    return {'brand': brand, 'exhaust': exhaust, 'priceDriverYes': yes, 'priceDriverNo': no, 'title': title,
            'contact': contact, 'mobile': mobile}


LOGIS = ['title', 'from_area_id', 'to_area_id', 'send_contact', 'expire_time', 'weight', 'from_area', 'to_area']
SELL = ['brand', 'brand_engine', 'coach', 'mileage', 'length', 'price', 'contact', 'mobile']
BUY = ['brand', 'coach', 'min_price', 'max_price', 'title', 'contact', 'mobile']
# action -> (table, read fields, field names, creator or updater field, time field)
ADDS = {
    'addLogis': ('logis', logis_fields, LOGIS, 'create_by', None),
    'addTruck': ('truck', truck_fields, ['from_area_id', 'to_area_id', 'note', 'expire_time', 'lic_num', 'weight',
                                         'contact_name', 'mobile'], 'create_by', None),
    'addTruckSell': ('sell', sell_fields, SELL, 'create_by', 'createTime'),
    'addTruckBuy': ('buy', buy_fields, BUY, 'create_by', 'createTimeStr'),
    'addCarLease': ('lease', lease_fields, ['brand', 'exhaust', 'priceDriverYes', 'priceDriverNo', 'title', 'contact',
                                            'mobile'], 'createBy', 'createTimeStr'),
}
UPDATES = {
    'updateLogis': ('logis', logis_fields, LOGIS, 'update_by'),
    'updateTrucks': ('truck', truck_fields, ['fromAreaId', 'toAreaId', 'note', 'expireTime', 'licNum', 'weight',
                                             'contactName', 'mobile'], 'updateBy'),
    'updateTruckSell': ('sell', sell_fields, SELL, 'update_by'),
    'updateTruckBuy': ('buy', buy_fields, BUY, 'update_by'),
}
DELETES = {'deleteLogis': 'logis', 'deleteTruck': 'truck', 'deleteTruckSell': 'sell', 'deleteTruckBuy': 'buy'}
# GET names of the lists over all records, and the table that each kind of own list reads
BROWSE = {'logis_all': 'logis', 'truck_all': 'truck', 'truck_sell': 'sell', 'truck_buy': 'buy', 'truck_lease': 'lease'}
OWN = {'logis_my': 'logis', 'truck_my': 'truck', 'truck_sell_my': 'sell', 'truck_buy_my': 'buy'}


def register(form, web_type):
    name, pwd, card = need(form, 'u', 'p', 'd')
    if not valid_card(card):
        raise Refused('身份证号不合法')
    if any(u['userName'] == name for u in USERS):
        raise Refused('用户名已存在')
    plate = need(form, 'c')[0] if web_type == '2' else None
    USERS.append({'id': new_id(), 'userName': name, 'pwd': pwd, 'idCard': card.upper(), 'webTypeStr': web_type,
                  'licNum': plate})
    return None


def post(action, form):
    if action in ('regLogis', 'regDriver'):
        return register(form, '1' if action == 'regLogis' else '2')
    if action == 'login':
        name, pwd = need(form, 'u', 'p')
        found = [u for u in USERS if u['userName'] == name]
        if not found:
            raise Refused('用户不存在')
        if found[0]['pwd'] != pwd:
            raise Refused('密码错误')
        return {k: found[0][k] for k in ('id', 'userName', 'webTypeStr')}
    if action == 'validateUserName':
        name, card = need(form, 'userName', 'idCard')
        for u in USERS:
            if u['userName'] == name and u['idCard'] == card.upper():
                return {'id': u['id']}
        raise Refused('用户名与身份证号不符')
    if action == 'updateUserPwd':
        user_id, pwd = need(form, 'id', 'pwd')
        if not 6 <= len(pwd) <= 18:
            raise Refused('密码长度应为6到18位')
        user(user_id)['pwd'] = pwd
        return None
    if action in ADDS:
        table, read, names, by, stamp = ADDS[action]
        fields = read(form, names)
        creator = user(need(form, by)[0])
        fields.update(id=new_id(), createBy=creator['id'])
        if stamp:
            fields[stamp] = now()
        TABLES[table].insert(0, fields)
        return {'id': fields['id']}
    if action in UPDATES:
        table, read, names, by = UPDATES[action]
        target = record(table, need(form, 'id')[0])
        fields = read(form, names)
        user(need(form, by)[0])
        target.update(fields)
        return {'id': target['id']}
    if action in DELETES:
        table = DELETES[action]
        TABLES[table].remove(record(table, need(form, 'id')[0]))
        return None
    if action == 'commentLogis':
        listing, content, by = need(form, 'id', 'content', 'create_by')
        record('logis', listing)
        if len(content) > 200:
            raise Refused('评论内容超过200字符')
        author = user(by)
        TABLES['comment'].insert(0, {'id': new_id(), 'logisId': int(listing), 'content': content,
                                     'userName': author['userName'], 'createTimeStr': now()})
        return None
    raise Refused('未知的操作：' + action)


def in_area(record_area, wanted):
    """A record's area matches the wanted id itself or, for a province id, any of its cities."""
    wanted = area(wanted)
    return record_area == wanted or AREA_INDEX[record_area][1] == wanted


def get(parts):
    if not parts:
        raise Refused('缺少查询')
    name, args = parts[0], parts[1:]
    if name == 'areas' and not args:
        return AREAS
    if len(args) < 2:
        raise Refused('缺少分页参数')
    page, size = number(args[-2], 'page', int), number(args[-1], 'size', int)
    ids = args[:-2]
    if page < 1 or size < 1:
        raise Refused('分页参数有误')
    if name in BROWSE and not ids:
        rows = TABLES[BROWSE[name]]
    elif name in OWN and len(ids) == 1:
        owner = user(ids[0])['id']
        rows = [r for r in TABLES[OWN[name]] if r['createBy'] == owner]
    elif name in ('logis_fromto', 'truck_fromto') and len(ids) == 2:
        rows = [r for r in TABLES[name[:-7]]
                if in_area(r['fromAreaId'], ids[0]) and in_area(r['toAreaId'], ids[1])]
    elif name == 'logis_comment' and len(ids) == 1:
        listing = record('logis', ids[0])['id']
        rows = [r for r in TABLES['comment'] if r['logisId'] == listing]
    else:
        raise Refused('未知的查询：' + '/'.join(parts))
    return {'valueList': rows[(page - 1) * size:page * size], 'pager': {'count': len(rows)}}


class Handler(BaseHTTPRequestHandler):
    def reply(self, answer):
        try:
            with LOCK:
                body = {'status': 1, 'desc': '成功', 'result': answer()}
        except Refused as e:
            body = {'status': 0, 'desc': str(e), 'result': None}
        data = json.dumps(body, ensure_ascii=False).encode('utf-8')
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_POST(self):
        url = urlsplit(self.path)
        body = self.rfile.read(int(self.headers.get('Content-Length') or 0)).decode('utf-8')
        form = {k: v[0] for k, v in parse_qs(body, keep_blank_values=True).items()}
        action = parse_qs(url.query).get('action', [''])[0]
        self.reply(lambda: post(action, form))

    def do_GET(self):
        path = urlsplit(self.path).path
        parts = [p for p in path.split('/json1/rpc', 1)[-1].split('/') if p]
        self.reply(lambda: get(parts))

    def log_message(self, fmt, *args):
        pass


def wait(port):
    deadline = time.time() + 30
    while time.time() < deadline:
        try:
            socket.create_connection(('127.0.0.1', port), timeout=1).close()
            return 0
        except OSError:
            time.sleep(0.2)
    print('nothing listens on port %d' % port, file=sys.stderr)
    return 1


if __name__ == '__main__':
    if len(sys.argv) == 3 and sys.argv[1] == '--wait':
        sys.exit(wait(int(sys.argv[2])))
    if len(sys.argv) != 2:
        sys.exit(__doc__)
    ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1])), Handler).serve_forever()
