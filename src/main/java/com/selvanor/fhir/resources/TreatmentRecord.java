/*
 * Defines a custom resource, built on DomainResource, for one recorded treatment: the patient
 * reference, course and plan setup blocks, a list of fields, a fraction number, a date with start
 * and end times, and a list of dose details. Four nested backbone blocks (DoseDetail,
 * CourseDetails, PlanSetupDetails, Field) each define their own copy and isEmpty. The top-level
 * copy builds a deep copy. It first copies the inherited resource parts with copyValues, then
 * copies each child, turning lists into new ArrayLists of copied elements. Static constants give
 * the patient search name, the treatment-date search name and a patient include.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.IElement;
import ca.uhn.fhir.model.api.Include;
import ca.uhn.fhir.model.api.annotation.Block;
import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.ResourceDef;
import ca.uhn.fhir.util.ElementUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.dstu3.model.BackboneElement;
import org.hl7.fhir.dstu3.model.DateTimeType;
import org.hl7.fhir.dstu3.model.DateType;
import org.hl7.fhir.dstu3.model.DomainResource;
import org.hl7.fhir.dstu3.model.IntegerType;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.dstu3.model.ResourceType;
import org.hl7.fhir.dstu3.model.SimpleQuantity;
import org.hl7.fhir.dstu3.model.StringType;

/**
 * 
 * 
 * @implNote : TreatmentRecord resource.
 */

@ResourceDef(profile = "http://selvanor.com/fhir/resources/TreatmentRecord", name = "TreatmentRecord")
public class TreatmentRecord extends DomainResource {
	/**
	 * Summary element, so it appears in summary-mode output; the patient search name and patient
	 * include below refer to this patient link.
	 */
	@Child(name = "subject", type = { Reference.class }, order = 1, summary = true)
	@Description(shortDefinition = "Patient")
	protected Reference subject;

	/**
	 * Single CourseDetails block, copied through CourseDetails.copy in the resource's copy method.
	 */
	@Child(name = "course", order = 2, summary = true)
	@Description(shortDefinition = "Course Details")
	protected CourseDetails course;

	@Child(name = "planSetup", order = 3, summary = true)
	@Description(shortDefinition = "PlanSetup Details")
	protected PlanSetupDetails planSetup;

	/**
	 * Unbounded list of Field blocks. It stays null until set and is copied element by element in
	 * copy.
	 */
	@Child(name = "field", type = {
			StringType.class }, order = 5, min = 0, max = Child.MAX_UNLIMITED, summary = true, modifier = false)
	@Description(shortDefinition = "Field Details")
	protected List<Field> field;

	/**
	 * A top-level field name, separate from the fieldName inside each Field block.
	 */
	@Child(name = "fieldName", type = { StringType.class }, order = 6, summary = true)
	@Description(shortDefinition = "Field Name")
	protected StringType fieldName;

	/**
	 * Fraction number as an IntegerType, copied like the other primitive wrappers.
	 */
	@Child(name = "fraction", type = { IntegerType.class }, order = 7, summary = true)
	@Description(shortDefinition = "Fraction Number")
	protected IntegerType fraction;

	/**
	 * DateType holds a date without time, while startTime and endTime below use DateTimeType for
	 * full timestamps.
	 */
	@Child(name = "date", type = { DateType.class }, order = 8, summary = true)
	@Description(shortDefinition = "Treatment Date")
	protected DateType date;

	@Child(name = "startTime", type = { DateTimeType.class }, order = 9, summary = true)
	@Description(shortDefinition = "Treatment Start Time")
	protected DateTimeType startTime;

	@Child(name = "endTime", type = { DateTimeType.class }, order = 10, summary = true)
	@Description(shortDefinition = "Treatment Start Time")
	protected DateTimeType endTime;

	/**
	 * Unbounded list of DoseDetail blocks. The empty type array gives the annotation no explicit
	 * type list.
	 */
	@Child(name = "doseDetail", type = {}, order = 11, min = 0, max = Child.MAX_UNLIMITED, summary = true)
	@Description(shortDefinition = "Details of Dose given.")
	protected List<DoseDetail> doseDetail;

	/**
	 * Serialization version, since the resource types are Serializable.
	 */
	private static final long serialVersionUID = -7476398155L;

	@Override
	public TreatmentRecord copy() {
		// The new instance starts empty, and each child is then filled from this one.
		TreatmentRecord dst = new TreatmentRecord();
		// Copies the inherited parts of the resource (such as id, meta, text, contained resources
		// and extensions). Without this call the copy would carry only the fields declared in this
		// class.
		copyValues(dst);
		// Each nullable child stays null in the copy when it is null here; otherwise it gets its
		// own copy, so later edits to one instance do not reach the other.
		dst.subject = subject == null ? null : subject.copy();
		dst.course = course == null ? null : course.copy();
		dst.planSetup = planSetup == null ? null : planSetup.copy();
		// Builds a new ArrayList of copied Field blocks. For example, a list of two fields gives a
		// new two-element list, and neither the list nor its elements are shared.
		dst.field = field == null ? null : field.stream().map(Field::copy).collect(Collectors.toCollection(ArrayList::new));
		dst.fieldName = fieldName == null ? null : fieldName.copy();
		dst.fraction = fraction == null ? null : fraction.copy();
		dst.date = date == null ? null : date.copy();
		dst.startTime = startTime == null ? null : startTime.copy();
		dst.endTime = endTime == null ? null : endTime.copy();
		// Dose details are copied the same way as fields, into a fresh ArrayList of DoseDetail
		// copies.
		dst.doseDetail = doseDetail == null ? null : doseDetail.stream().map(DoseDetail::copy).collect(Collectors.toCollection(ArrayList::new));
		return dst;
	}

	@Override
	public ResourceType getResourceType() {
		return null;
	}

	/**
	 * @return the subject
	 */
	public Reference getSubject() {
		return subject;
	}

	/**
	 * @param subject the subject to set
	 */
	public void setSubject(Reference subject) {
		this.subject = subject;
	}

	/**
	 * @return the course
	 */
	public CourseDetails getCourse() {
		return course;
	}

	/**
	 * @param course the course to set
	 */
	public void setCourse(CourseDetails course) {
		this.course = course;
	}

	/**
	 * @return the planSetup
	 */
	public PlanSetupDetails getPlanSetup() {
		return planSetup;
	}

	/**
	 * @param planSetup the planSetup to set
	 */
	public void setPlanSetup(PlanSetupDetails planSetup) {
		this.planSetup = planSetup;
	}

	/**
	 * @return the field
	 */
	public List<Field> getField() {
		// Returns the live list, or null when none has been set.
		return field;
	}

	/**
	 * @param field the field to set
	 */
	public void setField(List<Field> field) {
		this.field = field;
	}

	/**
	 * @return the fieldName
	 */
	public StringType getFieldName() {
		return fieldName;
	}

	/**
	 * @param fieldName the fieldName to set
	 */
	public void setFieldName(StringType fieldName) {
		this.fieldName = fieldName;
	}

	/**
	 * @return the fraction
	 */
	public IntegerType getFraction() {
		return fraction;
	}

	/**
	 * @param fraction the fraction to set
	 */
	public void setFraction(IntegerType fraction) {
		this.fraction = fraction;
	}

	/**
	 * @return the date
	 */
	public DateType getDate() {
		return date;
	}

	/**
	 * @param date the date to set
	 */
	public void setDate(DateType date) {
		this.date = date;
	}

	/**
	 * @return the startTime
	 */
	public DateTimeType getStartTime() {
		return startTime;
	}

	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(DateTimeType startTime) {
		this.startTime = startTime;
	}

	/**
	 * @return the endTime
	 */
	public DateTimeType getEndTime() {
		return endTime;
	}

	/**
	 * @param endTime the endTime to set
	 */
	public void setEndTime(DateTimeType endTime) {
		this.endTime = endTime;
	}

	/**
	 * @return the doseDetail
	 */
	public List<DoseDetail> getDoseDetail() {
		return doseDetail;
	}

	/**
	 * @param doseDetail the doseDetail to set
	 */
	public void setDoseDetail(List<DoseDetail> doseDetail) {
		this.doseDetail = doseDetail;
	}

	/**
	 * Backbone block for one dose entry: a reference point's id and name with the quantity given
	 * there.
	 */
	@Block
	public static class DoseDetail extends BackboneElement {

		@Child(name = "referencePointId", type = { StringType.class }, order = 1, summary = true)
		@Description(shortDefinition = "Reference Point Id")
		protected StringType referencePointId;

		@Child(name = "referencePointName", type = { StringType.class }, order = 2, summary = true)
		@Description(shortDefinition = "Reference Point Name")
		protected StringType referencePointName;

		@Child(name = "doseGiven", type = { SimpleQuantity.class }, order = 3, summary = true)
		@Description(shortDefinition = "Dose Given")
		protected SimpleQuantity doseGiven;

		/**
		 * Copies the three declared children; a null child stays null.
		 */
		public DoseDetail copy() {
			DoseDetail c = new DoseDetail();
			c.doseGiven = doseGiven == null ? null : doseGiven.copy();
			c.referencePointId = referencePointId == null ? null : referencePointId.copy();
			c.referencePointName = referencePointName == null ? null : referencePointName.copy();
			return c;
		}

		public boolean isEmpty() {
			// True only when the inherited element parts are empty and all three children are null
			// or empty. ElementUtil.isEmpty checks each entry of the array.
			return super.isEmpty() && ElementUtil.isEmpty(new IElement[] { doseGiven, referencePointId, referencePointName });
		}

		/**
		 * @return the referencePointId
		 */
		public StringType getReferencePointId() {
			return referencePointId;
		}

		/**
		 * @param referencePointId the referencePointId to set
		 */
		public void setReferencePointId(StringType referencePointId) {
			this.referencePointId = referencePointId;
		}

		/**
		 * @return the referencePointName
		 */
		public StringType getReferencePointName() {
			return referencePointName;
		}

		/**
		 * @param referencePointName the referencePointName to set
		 */
		public void setReferencePointName(StringType referencePointName) {
			this.referencePointName = referencePointName;
		}

		/**
		 * @return the doseGiven
		 */
		public SimpleQuantity getDoseGiven() {
			return doseGiven;
		}

		/**
		 * @param doseGiven the doseGiven to set
		 */
		public void setDoseGiven(SimpleQuantity doseGiven) {
			this.doseGiven = doseGiven;
		}

	}

	/**
	 * Backbone block that holds a course id and a course status, both as strings.
	 */
	@Block
	public static class CourseDetails extends BackboneElement {
		
		@Child(name = "courseId", type = { StringType.class }, order = 1, summary = true)
		@Description(shortDefinition = "Course Id")
		protected StringType courseId;

		@Child(name = "status", type = { StringType.class }, order = 2, summary = true)
		@Description(shortDefinition = "Course Status")
		protected StringType status;

		/**
		 * Copies status and courseId into a new block; nulls stay null.
		 */
		public CourseDetails copy() {
			CourseDetails c = new CourseDetails();
			c.status = status == null ? null : status.copy();
			c.courseId = courseId == null ? null : courseId.copy();
			return c;
		}

		public boolean isEmpty() {
			// Empty only when the inherited parts and both strings are null or empty.
			return super.isEmpty() && ElementUtil.isEmpty(new IElement[] { status, courseId });
		}

		/**
		 * @return the courseId
		 */
		public StringType getCourseId() {
			return courseId;
		}

		/**
		 * @param courseId the courseId to set
		 */
		public void setCourseId(StringType courseId) {
			this.courseId = courseId;
		}

		/**
		 * @return the status
		 */
		public StringType getStatus() {
			return status;
		}

		/**
		 * @param status the status to set
		 */
		public void setStatus(StringType status) {
			this.status = status;
		}

	}

	/**
	 * Backbone block for a plan setup: an id, a name and a status string.
	 */
	@Block
	public static class PlanSetupDetails extends BackboneElement {
		@Child(name = "planSetupId", type = { StringType.class }, order = 1, summary = true)
		@Description(shortDefinition = "PlanSetup Id")
		protected StringType planSetupId;

		@Child(name = "planSetupName", type = { StringType.class }, order = 2, summary = true)
		@Description(shortDefinition = "PlanSetup Name")
		protected StringType planSetupName;

		@Child(name = "status", type = { StringType.class }, order = 3, summary = true)
		@Description(shortDefinition = "Status")
		protected StringType status;

		/**
		 * Copies the three strings into a new block, leaving any null child null.
		 */
		public PlanSetupDetails copy() {
			PlanSetupDetails td = new PlanSetupDetails();
			td.planSetupId = planSetupId == null ? null : planSetupId.copy();
			td.planSetupName = planSetupName == null ? null : planSetupName.copy();
			td.status = status == null ? null : status.copy();
			return td;
		}

		public boolean isEmpty() {
			// Reports empty only when the inherited parts and all three strings are null or empty.
			return super.isEmpty() && ElementUtil.isEmpty(new IElement[] { status, planSetupId, planSetupName });
		}

		/**
		 * @return the planSetupId
		 */
		public StringType getPlanSetupId() {
			return planSetupId;
		}

		/**
		 * @param planSetupId the planSetupId to set
		 */
		public void setPlanSetupId(StringType planSetupId) {
			this.planSetupId = planSetupId;
		}

		/**
		 * @return the planSetupName
		 */
		public StringType getPlanSetupName() {
			return planSetupName;
		}

		/**
		 * @param planSetupName the planSetupName to set
		 */
		public void setPlanSetupName(StringType planSetupName) {
			this.planSetupName = planSetupName;
		}

		/**
		 * @return the status
		 */
		public StringType getStatus() {
			return status;
		}

		/**
		 * @param status the status to set
		 */
		public void setStatus(StringType status) {
			this.status = status;
		}

	}

	/**
	 * Backbone block naming one field by id and name. Instances go into the resource's field list.
	 */
	@Block
	public static class Field extends BackboneElement {

		@Child(name = "fieldId", type = { StringType.class }, order = 1, summary = true)
		@Description(shortDefinition = "Field Id")
		protected StringType fieldId;

		@Child(name = "fieldName", type = { StringType.class }, order = 2, summary = true)
		@Description(shortDefinition = "Field Id")
		protected StringType fieldName;

		/**
		 * @return the fieldId
		 */
		public StringType getFieldId() {
			return fieldId;
		}

		/**
		 * @param fieldId the fieldId to set
		 */
		public void setFieldId(StringType fieldId) {
			this.fieldId = fieldId;
		}

		/**
		 * @return the fieldName
		 */
		public StringType getFieldName() {
			return fieldName;
		}

		/**
		 * @param fieldName the fieldName to set
		 */
		public void setFieldName(StringType fieldName) {
			this.fieldName = fieldName;
		}

		/**
		 * Copies the id and name; this method is what the resource's copy calls for each list
		 * element.
		 */
		public Field copy() {
			Field f = new Field();
			f.fieldId = fieldId == null ? null : fieldId.copy();
			f.fieldName = fieldName == null ? null : fieldName.copy();

			return f;
		}

		public boolean isEmpty() {
			// Empty only when the inherited parts and both strings are null or empty.
			return super.isEmpty() && ElementUtil.isEmpty(new IElement[] { fieldId, fieldName });
		}

	}

	/**
	 * Search name for the patient link held in subject; the include below uses the same name.
	 */
	public static final String SP_PATIENT = "patient";

	/**
	 * include Patient resources.
	 */

	public static final Include INCLUDE_PATIENT = new Include("TreatmentRecord:patient").toLocked();

	/**
	 * Search name for treatment date; it is hyphenated, unlike the field name date.
	 */
	public static final String SP_TREATMENT_DATE = "treatment-date";

}
