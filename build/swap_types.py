#!/usr/bin/env python3
"""Trades two resource type ids in a package that aapt (v1) built.

aapt1 insists that attr is type 0x01 ("First type is not attr!"), while the code holds fixed ids
with anim as type 0x01 and attr as 0x04. src/main/res/values/public.xml therefore gives attr the
type byte 0x01 and anim 0x04, and this step trades them back everywhere: the type chunks and type
names of resources.arsc, every reference, attribute key and style parent in it, the resource maps
and values of the compiled XML files, R.txt and the R.java that aapt wrote.

Usage: swap_types.py <resources.ap_> <R.txt> <R.java dir> [type_a type_b]   (default 0x01 0x04)
"""
import os
import re
import struct
import sys
import zipfile

PKG = 0x7f
REF_TYPES = (0x01, 0x02, 0x07, 0x08)    # reference, attribute, dynamic reference, dynamic attribute


class Swapper:
    def __init__(self, a, b):
        self.a, self.b = a, b

    def rid(self, v):
        if v >> 24 == PKG:
            t = (v >> 16) & 0xff
            if t == self.a:
                return (v & 0xff00ffff) | (self.b << 16)
            if t == self.b:
                return (v & 0xff00ffff) | (self.a << 16)
        return v

    def tid(self, t):
        return self.b if t == self.a else self.a if t == self.b else t

    def value(self, buf, off):
        """Res_value at off: size u16, res0 u8, dataType u8, data u32."""
        if buf[off + 3] in REF_TYPES:
            d = struct.unpack_from('<I', buf, off + 4)[0]
            struct.pack_into('<I', buf, off + 4, self.rid(d))

    def u32(self, buf, off):
        struct.pack_into('<I', buf, off, self.rid(struct.unpack_from('<I', buf, off)[0]))

    # ---- resources.arsc
    def table(self, data):
        buf = bytearray(data)
        htype, hsize, size = struct.unpack_from('<HHI', buf, 0)
        off = hsize
        out = bytearray(buf[:hsize])
        while off < size:
            ctype, chsize, csize = struct.unpack_from('<HHI', buf, off)
            chunk = buf[off:off + csize]
            if ctype == 0x0200:
                chunk = self.package(chunk)
            out += chunk
            off += csize
        return bytes(out)

    def package(self, chunk):
        hsize = struct.unpack_from('<H', chunk, 2)[0]
        pkg_id = struct.unpack_from('<I', chunk, 8)[0]
        type_strings = struct.unpack_from('<I', chunk, 8 + 4 + 256)[0]
        if pkg_id != PKG:
            return chunk
        # type names: trade the string offsets of the two types
        pool = type_strings
        count = struct.unpack_from('<I', chunk, pool + 8)[0]
        phsize = struct.unpack_from('<H', chunk, pool + 2)[0]
        ia, ib = self.a - 1, self.b - 1
        if ia < count and ib < count:
            oa = struct.unpack_from('<I', chunk, pool + phsize + 4 * ia)[0]
            ob = struct.unpack_from('<I', chunk, pool + phsize + 4 * ib)[0]
            struct.pack_into('<I', chunk, pool + phsize + 4 * ia, ob)
            struct.pack_into('<I', chunk, pool + phsize + 4 * ib, oa)
        # the chunks: pools stay first, type chunks are regrouped in the order of their new ids
        head, groups, off = bytearray(chunk[:hsize]), {}, hsize
        order = []
        while off < len(chunk):
            ctype, chsize, csize = struct.unpack_from('<HHI', chunk, off)
            c = bytearray(chunk[off:off + csize])
            if ctype in (0x0201, 0x0202):
                c[8] = self.tid(c[8])
                if ctype == 0x0201:
                    self.type_chunk(c)
                groups.setdefault(c[8], []).append(c)
                if c[8] not in order:
                    order.append(c[8])
            else:
                head += c
            off += csize
        for t in sorted(order):
            for c in groups[t]:
                head += c
        struct.pack_into('<I', head, 4, len(head))
        return head

    def type_chunk(self, c):
        hsize = struct.unpack_from('<H', c, 2)[0]
        flags = c[9]
        count, start = struct.unpack_from('<II', c, 12)
        if flags & 0x01:    # sparse entries: u16 index, u16 offset/4
            offsets = [struct.unpack_from('<HH', c, hsize + 4 * i)[1] * 4 for i in range(count)]
        elif flags & 0x02:  # u16 offsets/4
            offsets = [struct.unpack_from('<H', c, hsize + 2 * i)[0] for i in range(count)]
            offsets = [None if o == 0xffff else o * 4 for o in offsets]
        else:
            offsets = [struct.unpack_from('<I', c, hsize + 4 * i)[0] for i in range(count)]
            offsets = [None if o == 0xffffffff else o for o in offsets]
        for o in offsets:
            if o is None:
                continue
            e = start + o
            esize, eflags = struct.unpack_from('<HH', c, e)
            if eflags & 0x0001:     # map entry: parent, count, then name + Res_value each
                self.u32(c, e + 8)
                n = struct.unpack_from('<I', c, e + 12)[0]
                m = e + esize
                for _ in range(n):
                    self.u32(c, m)
                    self.value(c, m + 4)
                    m += 12
            else:
                self.value(c, e + esize)

    # ---- compiled XML
    def xml(self, data):
        buf = bytearray(data)
        htype, hsize, size = struct.unpack_from('<HHI', buf, 0)
        off = hsize
        while off < size:
            ctype, chsize, csize = struct.unpack_from('<HHI', buf, off)
            if ctype == 0x0180:     # resource map
                for i in range((csize - chsize) // 4):
                    self.u32(buf, off + chsize + 4 * i)
            elif ctype == 0x0102:   # start element
                ext = off + chsize
                astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
                for i in range(acount):
                    self.value(buf, ext + astart + i * asize + 12)
            elif ctype == 0x0104:   # CDATA
                self.value(buf, off + chsize + 4)
            off += csize
        return bytes(buf)

    def text(self, s):
        def sub(m):
            return '0x%08x' % self.rid(int(m.group(0), 16))
        return re.sub(r'0x7f[0-9a-fA-F]{6}', sub, s)


def swap(apk, rtxt, rjava_dir, a=0x01, b=0x04):
    sw = Swapper(a, b)
    tmp = apk + '.swap'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == 'resources.arsc':
                data = sw.table(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = sw.xml(data)
            zout.writestr(info, data)
    os.replace(tmp, apk)
    for path in [rtxt] + [os.path.join(r, f) for r, _, fs in os.walk(rjava_dir) for f in fs if f == 'R.java']:
        s = open(path).read()
        open(path, 'w').write(sw.text(s))


if __name__ == '__main__':
    args = sys.argv[1:]
    extra = [int(x, 16) for x in args[3:5]]
    swap(args[0], args[1], args[2], *extra)
