/*
 * Keeps a promo banner card in step with three bound variables: a like book listener, a
 * PromoBanner and an AvailableMicroFeature. It also forwards taps on the card back to the
 * listener. Each setter stores its value, sets a dirty bit under the instance lock and asks for a
 * rebind. executeBindings later takes and clears those bits in one step and writes only the views
 * whose inputs changed. The banner picks the image, the texts and whether the label or the
 * description is visible. Whether a micro feature exists, and its amount, pick the action button's
 * glow colour and the title text.
 */
package com.priteno.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.LikeBookAdapter;
import com.priteno.server.model.likebook.LikeBookItem.PromoBanner;
import com.priteno.server.model.profile.AvailableMicroFeature;
import com.priteno.views.GlowButton;

/**
 * Binds one promo banner card in the like book, with three click targets routed through
 * onClick. Dirty bits: 1 item, 2 promoBanner, 4 microFeature, 8 full rebind; bits from 16 up
 * are branch flags set only inside executeBindings.
 */
public class LikebookSpinBannerLayoutBindingImpl extends PromoBannerBinding implements CallbackListener.OnClickListener {
   
   /**
    * Maps ids of views that have no binding expression to slots 8 to 11 of the 12-slot array that
    * mapBindings fills; slots 0 to 7 hold the bound views.
    */
   private static final SparseIntArray VIEW_INDEX_BY_ID;
   /**
    * Starts with every bit set, so the binding counts as pending from the start; the constructor's
    * invalidateAll then replaces this with 8, the full-rebind bit.
    */
   private long dirtyFlags = -1L;
   /**
    * Created once in the constructor and attached to views only on a full rebind; each one carries
    * the sourceId that it hands back to onClick.
    */
   private final CallbackListener mcallback28;
   private final CallbackListener mcallback29;
   private final CallbackListener mcallback30;
   static {
          VIEW_INDEX_BY_ID = new SparseIntArray();
            VIEW_INDEX_BY_ID.put(R.id.bottom, 8);
            VIEW_INDEX_BY_ID.put(R.id.end, 9);
            VIEW_INDEX_BY_ID.put(R.id.icon, 10);
            VIEW_INDEX_BY_ID.put(R.id.barrier, 11);
   }
   
   /**
    * mapBindings walks root and returns the 12 views by slot, which the private constructor passes
    * on to the superclass.
    */
   public LikebookSpinBannerLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_INDEX_BY_ID));
   }
   
   private LikebookSpinBannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each bindings index is cast to the type that the superclass field expects, so the index
      // must match the view's slot as mapped from the layout or the cast fails. The 0 is the
      // number of observable fields this binding watches.
      super(bindingComponent, (View)root, 0, (AppCompatTextView)bindings[5], (Barrier)bindings[11], (GlowButton)bindings[4], (TextView)bindings[7], (TextView)bindings[6], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[10], (CardView)bindings[0], (ConstraintLayout)bindings[8], (FrameLayout)bindings[9], (TextView)bindings[3], (TextView)bindings[2]);
      this.title.setTag((Object)null);
      this.actionButton.setTag((Object)null);
      this.label.setTag((Object)null);
      this.description.setTag((Object)null);
      this.icon.setTag((Object)null);
      this.card.setTag((Object)null);
      this.caption.setTag((Object)null);
      this.footer.setTag((Object)null);
      // The root keeps the binding under R.id.dataBinding, so the binding can be found again from
      // the view.
      root.setTag(R.id.dataBinding, this);
      // Ids 1, 2 and 3 are the sourceId values onClick switches on; they go on actionButton,
      // description and label.
      this.mcallback28 = new CallbackListener(this, 1);
      this.mcallback29 = new CallbackListener(this, 2);
      this.mcallback30 = new CallbackListener(this, 3);
      // Queues the first pass with only bit 8 set, which attaches the listeners and fills every
      // view from whatever variables are set by then.
      this.invalidateAll();
   }
   
   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields were registered (the superclass was given a count of 0), so no field
      // change can require a rebind.
      return false;
   }
   
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Ids 44, 62 and 26 select item, promoBanner and microFeature; any other id changes nothing
      // and returns false.
      if(44 == variableId) {
         this.setItem((LikeBookAdapter.LikeBookListener)variable);
      } else if(62 == variableId) {
         this.setPromoBanner((PromoBanner)variable);
      } else if(26 != variableId) {
         return false;
      } else {
         this.setMicroFeature((AvailableMicroFeature)variable);
      }
      
      return true;
   }
   
   @Override
   public final void setMicroFeature(AvailableMicroFeature microFeature) {
      this.mMicroFeature = microFeature;
      synchronized(this) {
         // Bit 4 falls in masks 12 and 14 of executeBindings, so a new feature refreshes the glow
         // colour and the title, but not the banner views under mask 10.
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(26);
      this.requestRebind();
   }
   
   @Override
   public final void setItem(LikeBookAdapter.LikeBookListener item) {
      this.mItem = item;
      synchronized(this) {
         // Bit 1 is in no mask used by executeBindings, so a new listener redraws nothing; it only
         // changes whom onClick calls.
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(44);
      this.requestRebind();
   }
   
   @Override
   public final void setPromoBanner(PromoBanner promoBanner) {
      this.mPromoBanner = promoBanner;
      synchronized(this) {
         // Bit 2 falls in masks 10 and 14, so a new banner refreshes the image, texts,
         // visibilities and title, but not the glow colour (mask 12).
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(62);
      this.requestRebind();
   }
   
   @Override
   public final void onClick(int sourceId) {
      // sourceId 1 (actionButton) asks the listener to rewind, while 2 and 3 both report the
      // current banner, which may be null. When no listener is set, a tap does nothing.
      if(sourceId != 1) {
         if(sourceId != 2) {
            if(sourceId == 3) {
               PromoBanner promoBanner = this.mPromoBanner;
               LikeBookAdapter.LikeBookListener item = this.mItem;
               if(item != null) {
                  item.onBannerClicked(promoBanner);
               }
            }
         } else {
            PromoBanner promoBanner = this.mPromoBanner;
            LikeBookAdapter.LikeBookListener item = this.mItem;
            if(item != null) {
               item.onBannerClicked(promoBanner);
            }
         }
      } else {
         LikeBookAdapter.LikeBookListener item = this.mItem;
         if(item != null) {
            item.onRewind();
         }
      }
      
   }
   
   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copying and zeroing the flags in one locked step means a setter that runs during this
         // pass sets bits for the next pass, and those bits are not lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      
      PromoBanner promoBanner = this.mPromoBanner;
      AvailableMicroFeature microFeature = this.mMicroFeature;
      // Mask 10 is bit 2 (promoBanner) plus bit 8 (full rebind).
      long bannerDirty = dirtyFlags & 10L;
      int titleRes;
      int bannerImage;
      int descriptionText;
      int labelVisibility;
      int descriptionVisibility;
      if(bannerDirty != 0L) {
         // A null banner gives resource id 0 for the image, title and description.
         if(promoBanner != null) {
            titleRes = promoBanner.getTitleRes();
            bannerImage = promoBanner.getBannerImage();
            descriptionText = promoBanner.getDescriptionText();
         } else {
            bannerImage = 0;
            titleRes = 0;
            descriptionText = 0;
         }
         
         boolean notBooster;
         // A null banner counts as not the booster.
         if(promoBanner != PromoBanner.BOOSTER_LIKEBOOK) {
            notBooster = true;
         } else {
            notBooster = false;
         }
         
         boolean isBooster;
         if(promoBanner == PromoBanner.BOOSTER_LIKEBOOK) {
            isBooster = true;
         } else {
            isBooster = false;
         }
         
         if(bannerDirty != 0L) {
            if(notBooster) {
               dirtyFlags |= 512L;
            } else {
               dirtyFlags |= 256L;
            }
         }
         
         if((dirtyFlags & 10L) != 0L) {
            if(isBooster) {
               dirtyFlags |= 32L;
            } else {
               dirtyFlags |= 16L;
            }
         }
         
         // 8 and 0 are View.GONE and View.VISIBLE. BOOSTER_LIKEBOOK shows the description and
         // hides the label; any other banner, or null, does the opposite.
         if(notBooster) {
            descriptionVisibility = 8;
         } else {
            descriptionVisibility = 0;
         }
         
         if(isBooster) {
            labelVisibility = 8;
         } else {
            labelVisibility = 0;
         }
      } else {
         // These defaults never reach a view, because every view that uses them is written only
         // under mask 10.
         bannerImage = 0;
         titleRes = 0;
         descriptionText = 0;
         descriptionVisibility = 0;
         labelVisibility = 0;
      }
      
      // Mask 14 is bits 2, 4 and 8, since the title depends on both the banner and the feature.
      long featureDirty = dirtyFlags & 14L;
      boolean noFeature;
      if(featureDirty != 0L) {
         if(microFeature == null) {
            noFeature = true;
         } else {
            noFeature = false;
         }
         
         if(featureDirty != 0L) {
            if(noFeature) {
               dirtyFlags |= 8192L;
            } else {
               dirtyFlags |= 4096L;
            }
         }
      } else {
         noFeature = false;
      }
      
      int amount = 0;
      boolean noAmount = false;
      // Bit 4096 was set just above only when a feature exists, so getAmount is read only from a
      // non-null feature; otherwise amount stays 0.
      if((dirtyFlags & 4096L) != 0L) {
         if(microFeature != null) {
            amount = microFeature.getAmount();
         }
         
         noAmount = amount == 0;
      }
      
      boolean showButtonText;
      GlowButton.GlowColor glowColor;
      if((dirtyFlags & 14L) != 0L) {
         // showButtonText is true when there is no feature or its amount is 0. For example, amount
         // 3 gives false, a PURPLE glow and the fixed title string; amount 0, or no feature, gives
         // GREEN and the banner's button text.
         if(!noFeature) {
            showButtonText = noAmount;
         } else {
            showButtonText = true;
         }
         
         if((dirtyFlags & 12L) != 0L) {
            if(showButtonText) {
               dirtyFlags |= 128L;
            } else {
               dirtyFlags |= 64L;
            }
         }
         
         if((dirtyFlags & 14L) != 0L) {
            if(showButtonText) {
               dirtyFlags |= 2048L;
            } else {
               dirtyFlags |= 1024L;
            }
         }
         
         // The colour is chosen only when the feature or a full rebind is dirty. On a change to
         // the banner alone it stays null, but setColor below is skipped by the same mask 12, so
         // null never reaches the button.
         if((dirtyFlags & 12L) != 0L) {
            if(showButtonText) {
               glowColor = GlowButton.GlowColor.GREEN;
            } else {
               glowColor = GlowButton.GlowColor.PURPLE;
            }
         } else {
            glowColor = null;
         }
      } else {
         showButtonText = false;
         glowColor = null;
      }
      
      String buttonText;
      // Bit 2048 is set only when showButtonText is true, so the banner's button text is looked up
      // only when the title will show it.
      if((2048L & dirtyFlags) != 0L) {
         Resources rs = this.getRoot().getContext().getResources();
         int buttonTextRes;
         if(promoBanner != null) {
            buttonTextRes = promoBanner.getButtonText();
         } else {
            buttonTextRes = 0;
         }
         
         if(rs != null) {
            buttonText = rs.getString(buttonTextRes);
         } else {
            buttonText = null;
         }
      } else {
         buttonText = null;
      }
      
      long textDirty = dirtyFlags & 14L;
      String titleText;
      if(textDirty != 0L) {
         if(showButtonText) {
            titleText = buttonText;
         } else {
            titleText = String.format(this.title.getResources().getString(R.string.title_text_02e4));
         }
      } else {
         titleText = null;
      }
      
      if(textDirty != 0L) {
         TextViewBindingAdapter.setText(this.title, titleText);
      }
      
      // Listeners are attached only on a full rebind; they never change afterwards because
      // onClick reads the variables at click time.
      if((dirtyFlags & 8L) != 0L) {
         this.actionButton.setOnClickListener(this.mcallback28);
         this.label.setOnClickListener(this.mcallback30);
         this.description.setOnClickListener(this.mcallback29);
      }
      
      if((dirtyFlags & 12L) != 0L) {
         this.actionButton.setColor(glowColor);
      }
      
      // Views driven by the banner update only under mask 10, and each gets the resource id as
      // read, which is 0 when the banner is null.
      if((dirtyFlags & 10L) != 0L) {
         this.label.setVisibility(labelVisibility);
         this.description.setVisibility(descriptionVisibility);
         BindingAdapters.setIconRes(this.icon, bannerImage);
         BindingAdapters.setTextIfNotZero(this.caption, descriptionText);
         BindingAdapters.setTextIfNotZero(this.footer, titleRes);
      }
      
   }
   
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit counts here, including bit 1 from setItem, which leads to no view update.
         if(this.dirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }
   
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, because bit 8 on its own lies in every mask that
         // executeBindings tests (8, 10, 12, 14), so any variable bits pending here are covered.
         this.dirtyFlags = 8L;
      }
      
      this.requestRebind();
   }
   
}
