/*
 * Walks a list of AddressGroup entries address by address, using a group index and an address
 * index within that group's addresses. moveNext advances inside a group and rolls over to the
 * first address of the next group. hasCurrentGroup reports whether the group index is still in
 * range, and findAddress moves both indices to a given address. mode only affects how a null list
 * is handled at construction and whether getCurrentAddress checks the range first.
 */
package app.util;

import net.AddressGroup;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddressGroupIterator {

   /**
    * Mode 2 replaces a null list with an empty one at construction, and mode 1 skips the range
    * check in getCurrentAddress. The no-argument constructor uses mode 0.
    */
   public final int mode;
   public List groups;
   public int groupIndex;
   public int addressIndex;

   /**
    * Starts at group 0, address 0, with an empty mutable list, so hasCurrentGroup is false until
    * groups are added.
    */
   public AddressGroupIterator() {
      mode = 0;
      groups = new ArrayList();
      groupIndex = 0;
      addressIndex = 0;
   }

   /**
    * Gets the current address.
    * @throws java.lang.IllegalStateException Index is past the end of the address group list.
    */
   public final SocketAddress getCurrentAddress() {
      switch (mode) {
         // Mode 1 reads without the range check, so an out-of-range group index throws from the
         // list itself instead of raising IllegalStateException.
         case 1: return (SocketAddress)((AddressGroup)groups.get(groupIndex)).addresses.get(addressIndex);
         default:
            if (!hasCurrentGroup()) {
               throw new IllegalStateException("Index is past the end of the address group list");
            }
            return (SocketAddress)((AddressGroup)groups.get(groupIndex)).addresses.get(addressIndex);
      }
   }
   /**
    * Moves to the next address.
    */
   public final boolean moveNext() {
      boolean hasGroup = hasCurrentGroup();
      boolean result = false;
      if(!hasGroup) {
         return false;
      }
      AddressGroup group = (AddressGroup)groups.get(groupIndex);
      addressIndex++;
      // Past the last address of a group, iteration moves to address 0 of the next group. For
      // example, groups of sizes 2 and 1 start at (0,0). The next calls reach (0,1) and then
      // (1,0), and the third call moves to group 2 and returns false.
      if (addressIndex >= group.addresses.size()) {
         groupIndex++;
         addressIndex = 0;
         return groupIndex < groups.size() ? true : result;
      }
      return true;
   }
   public final boolean hasCurrentGroup() {
      int currentMode = mode;
      boolean result = false;
      switch(currentMode) {
         case 1: return groupIndex < groups.size() ? true : result;
         default: return groupIndex < groups.size() ? true : result;
      }
   }
   /**
    * Resets iteration to the first address group.
    */
   public final void reset() {
      switch (mode) {
         case 1:
            groupIndex = 0;
            addressIndex = 0;
            return;
         default:
            groupIndex = 0;
            addressIndex = 0;
            return;
      }
   }
   /**
    * Finds a SocketAddress in the group list.  If found, the enumerator's current group and
    * address are set to the values found and true is returned.  If not found, false is returned.
    */
   public final boolean findAddress(SocketAddress address) {
      int currentMode = mode;
      boolean found = false;
      switch (currentMode) {

         case 1:
            // The first group containing the address wins, and indexOf gives the address's first
            // position in that group. When the address is absent, both indices stay unchanged and
            // false is returned.
            for (int i = 0; i < groups.size(); i++) {
               AddressGroup group = (AddressGroup)groups.get(i);
               int index = group.addresses.indexOf(address);
               if (index != -1) {
                  groupIndex = i;
                  addressIndex = index;
                  found = true;
                  break;
               }
            }
            return found;
         default:
            for (int i = 0; i < groups.size(); i++) {
                AddressGroup group = (AddressGroup)groups.get(i);
               int index = group.addresses.indexOf(address);
               if (index != -1) {
                  groupIndex = i;
                  addressIndex = index;
                  found = true;
                  break;
               }
            }
            return found;
      }
   }

   public AddressGroupIterator(int mode, List _groups) {
      this.mode = mode;
      switch (mode) {

         case 2:
            // Only mode 2 replaces a null list with an empty list; other modes keep the list as
            // given, including null.
            groups = _groups == null ? Collections.emptyList() : _groups;
            return;

          default:
             groups = _groups;
             return;

      }
   }

}
