/*
 * An eo0 that forwards b, c, e and l unchanged to source whatever the mode; only a() differs by
 * mode. In a(), offset is first written into unit and then parent.a() runs. After that, mode 0
 * applies an x2 to every entry of unit.o, while other modes pass unit.g to unit.d.
 */
package unnamed;

import java.util.Map;

public final class ValueBinding implements eo0 {
    public final eo0 source;
    public final uh0 unit;
    public final eo0 parent;
    public final int offset;
    public final byte mode;

    public ValueBinding(eo0 source, uh0 unit, int offset, eo0 parent, byte mode) {
        this.mode = mode;
        this.unit = unit;
        this.offset = offset;
        this.parent = parent;
        this.source = source;
    }

    @Override
    public Transform b() {
        switch (this.mode) {
            case 0:
                return this.source.b();
        }
        return this.source.b();
    }


    @Override
    public Map c() {
        switch (this.mode) {
            case 0:
                return this.source.c();
        }
        return this.source.c();
    }

    @Override
    public int e() {
        switch (this.mode) {
            case 0:
                return this.source.e();
        }
        return this.source.e();
    }

    @Override
    public int l() {
        switch (this.mode) {
            case 0:
                return this.source.l();
        }
        return this.source.l();
    }

    @Override
    public void a() {
        switch (this.mode) {
            case 0: {
                // Stored before parent.a() so that call already sees the new offset in unit.h.
                this.unit.h = this.offset;
                this.parent.a();
                Iterable entries = (Iterable) this.unit.o.entrySet();
                x2 transform = new x2(this.unit, (byte) 18);
                oj.N(entries, transform);
            }
            // Without this break, mode 0 would fall through and also run the default branch.
            break;
            default: {
                this.unit.g = this.offset;
                this.parent.a();
                this.unit.d(this.unit.g);
            }
        }
    }
}
