// Stand-in for Picasso (com.b.b.ak): hands image loads on to the served Picasso library.
package com.b.b;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ak {
    private final Picasso picasso;

    private ak(Picasso picasso) {
        this.picasso = picasso;
    }

    public static ak a(Context context) {
        return new ak(Picasso.with(context));
    }

    public Creator a(String path) {
        return new Creator(picasso.load(path));
    }

    public static class Creator {
        private final RequestCreator creator;

        Creator(RequestCreator creator) {
            this.creator = creator;
        }

        public Creator a(int placeholderResId) {
            creator.placeholder(placeholderResId);
            return this;
        }

        public Creator a() {
            creator.fit();
            return this;
        }

        public void a(ImageView target) {
            creator.into(target);
        }
    }
}
